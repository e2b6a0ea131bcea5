/*
 * Checks how Rozpoznavac.rozpoznej turns a file name plus its folders, nearest first, into a
 * Rozpoznani with series flag, title, year, season and episode; radaZeSlozky and klic are tested
 * alone.
 */
package cz.ixtebex.prehravac

import java.time.Year
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class RozpoznavacTest {

    @Test
    fun `rozpozna film a dil serialu`() {
        assertEquals(Rozpoznani(false, "Inception", rok = 2010),
            Rozpoznavac.rozpoznej("Inception.2010.1080p.BluRay.x264-YIFY.mkv", listOf("Movies")))
        // Season comes from the nearest folder, title and year from the one above it.
        assertEquals(Rozpoznani(true, "Breaking Bad", rok = 2008, rada = 2, dil = 1),
            Rozpoznavac.rozpoznej("S02E01.mkv", listOf("Season 2", "Breaking Bad (2008)")))
    }

    @Test
    fun `rada ze slozky`() {
        assertEquals(1, Rozpoznavac.radaZeSlozky("S01"))
        assertEquals(2, Rozpoznavac.radaZeSlozky("Season.02"))
        assertEquals(2, Rozpoznavac.radaZeSlozky("2. série"))
        // Prefix, separator and Czech wording all yield the number; an unrelated folder gives
        // null.
        assertEquals(2, Rozpoznavac.radaZeSlozky("S_02"))
        assertNull(Rozpoznavac.radaZeSlozky("Extras"))
    }

    @Test
    fun `klic nazvu`() {
        // Leading article dropped, accent removed, ampersand replaced by a, all lowercase.
        assertEquals("cafe a bar", Rozpoznavac.klic("The Café & Bar"))
    }

    @Test
    fun `poradi znaceni dilu`() {
        fun misto(s: String) = Rozpoznavac.rozpoznej(s).let { Triple(it.nazev, it.rada, it.dil) }
        // In each of these the marker appearing first in the name sets season and episode.
        assertEquals(Triple("Show", 3, 4), misto("Show S03E04 1x02.mkv"))
        assertEquals(Triple("Show", 2, 5), misto("Show 2x05 díl 3.mkv"))
        assertEquals(Triple("Show", 2, 3), misto("Show řada 2 díl 3 E07.mkv"))
        // An episode without a season counts as season 1.
        assertEquals(Triple("Show", 1, 5), misto("Show E05.mkv"))
        assertEquals(Triple("1923", 1, 2), misto("1923 S01E02.mkv"))
        // A resolution like 1920x1080 is not read as season by episode.
        assertEquals(false, Rozpoznavac.rozpoznej("Video 1920x1080.mp4").serial)
    }

    @Test
    fun `rada a nazev ze slozek`() {
        assertEquals(Rozpoznani(true, "My Show", rada = 2, dil = 5),
            Rozpoznavac.rozpoznej("E05.mkv", listOf("S_02", "My Show")))
        // An unrelated folder between season and show does not stop the title search.
        assertEquals(Rozpoznani(true, "Lost", rok = 2004, rada = 3, dil = 5),
            Rozpoznavac.rozpoznej("E05.mkv", listOf("Season 3", "Downloads", "Lost (2004)")))
    }

    @Test
    fun `rok a konec nazvu filmu`() {
        assertEquals(Rozpoznani(false, "Back to 1985", rok = 1990), Rozpoznavac.rozpoznej("Back to 1985 (1990).mkv"))
        assertEquals(Rozpoznani(false, "Heat", rok = 1995), Rozpoznavac.rozpoznej("Heat.720p.1995.mkv"))
        assertEquals(Rozpoznani(false, "1917", rok = 2019), Rozpoznavac.rozpoznej("1917 2019.mkv"))
        val pristi = Year.now().value + 1
        assertEquals(pristi, Rozpoznavac.rozpoznej("Film $pristi.mkv").rok)
        // Years up to next year are accepted; a later number stays in the title and the year is
        // null.
        assertEquals(Rozpoznani(false, "Film ${pristi + 1}"), Rozpoznavac.rozpoznej("Film ${pristi + 1}.mkv"))
    }
}
