/*
 * Checks the Czech and English wording from Slova: plural counts, episode places, status words,
 * dates, section and source names, and the Sekce.z lookup. English is switched on through the
 * global Slova.en flag.
 */
package cz.ixtebex.prehravac

import java.util.TimeZone
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class SlovaTest {

    /**
     * Restores Czech in finally, so a failing assertion cannot leave the shared flag on for later
     * tests.
     */
    private fun <T> anglicky(blok: () -> T): T {
        Slova.en = true
        try { return blok() } finally { Slova.en = false }
    }

    @Test
    fun `texty v obou jazycich`() {
        // Czech has three plural forms: 1, 2 to 4, and 5 or more, where 0 falls too.
        assertEquals(listOf("1 díl", "3 díly", "5 dílů", "0 dílů"), listOf(1, 3, 5, 0).map(Slova::dily))
        assertEquals(listOf("1 video", "2 videa", "5 videí", "0 videí"), listOf(1, 2, 5, 0).map(Slova::videa))
        // A missing season is shown as season 1; a missing episode drops that part.
        assertEquals("1. řada, 3. díl", Slova.mistoDilu(null, 3))
        assertEquals("2. řada", Slova.mistoDilu(2, null))
        assertEquals(listOf("Dokoukáno", "Další", "Nezačato", "ahoj"),
            listOf(Slova.dokoukano, Slova.dalsi, Slova.nezacato, Slova.cz("ahoj", "hello")))
        anglicky {
            assertEquals(listOf("1 episode", "4 episodes", "0 episodes"), listOf(1, 4, 0).map(Slova::dily))
            assertEquals(listOf("1 video", "2 videos"), listOf(1, 2).map(Slova::videa))
            assertEquals("Season 1, episode 3", Slova.mistoDilu(null, 3))
            assertEquals(listOf("Watched", "Next", "Not started", "hello"),
                listOf(Slova.dokoukano, Slova.dalsi, Slova.nezacato, Slova.cz("ahoj", "hello")))
        }
    }

    @Test
    fun datum() {
        val puvodni = TimeZone.getDefault()
        // Dates depend on the default time zone, so it is fixed to UTC and restored afterwards.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            assertEquals("14. 11. 2023, 22:13", Slova.datum(1_700_000_000_000))
            // Zero, like -1 below, gives the unknown-date text.
            assertEquals("Neznámé datum", Slova.datum(0))
            anglicky {
                assertEquals("14 Nov 2023, 22:13", Slova.datum(1_700_000_000_000))
                assertEquals("Unknown date", Slova.datum(-1))
            }
        } finally {
            TimeZone.setDefault(puvodni)
        }
    }

    @Test
    fun `sekce a zdroje`() {
        assertEquals("Filmy a seriály", Slova.sekce(Sekce.KINO))
        assertEquals("Stažené", Slova.zdroj(Zdroj.STAZENE))
        anglicky {
            assertEquals(listOf("Films and series", "18+"), listOf(Slova.sekce(Sekce.KINO), Slova.sekce(Sekce.DOSPELE)))
            assertEquals("Downloads", Slova.zdroj(Zdroj.STAZENE))
        }
    }

    @Test
    fun `sekce podle jmena`() {
        assertEquals(Sekce.OSOBNI, Sekce.z("OSOBNI"))
        // Only the exact constant name matches; display text or null gives null.
        assertNull(Sekce.z("Osobní"))
        assertNull(Sekce.z(null))
    }
}
