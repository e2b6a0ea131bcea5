package cz.ixtebex.prehravac

import java.text.Normalizer
import java.time.Year

/**
 * Zjistí z názvů souborů, jestli jde o film, nebo o díl seriálu, a v obou případech
 * vytáhne holý název (co nejblíž titulku na plakátu) — bez roku, kvality a technických
 * štítků typu WEB-DL / x264 / AAC / release-skupina, které ukládané názvy často obsahují.
 *
 * Čistě deterministické (regulární výrazy).
 */
object Rozpoznavac {

    private val PRIPONA = Regex("""\.[A-Za-z0-9]{2,4}$""")
    private val ZAVORKY = Regex("""\[[^\]]*\]|\{[^}]*\}""")            // [tag] {EN/CZ}
    // Samostatný rok 19xx/20xx, případně v závorkách.
    private val ROK = Regex("""(?<![0-9])\(?((?:19|20)[0-9]{2})\)?(?![0-9])""")
    // Technické štítky a označení release skupin (bez ohledu na velikost písmen).
    private val ZNACKY = Regex(
        """(?i)(?<![a-z0-9])(2160p|1080p|1080i|720p|576p|480p|4k|uhd|""" +
        """hdr10?|dv|10bit|8bit|x26[45]|h\.?26[45]|hevc|avc|xvid|divx|""" +
        """web[ .-]?dl|webrip|web|bluray|blu[ .-]?ray|brrip|bdrip|dvdrip|dvd|hdtv|hdrip|remux|""" +
        """aac[0-9.]*|ac3|eac3|dd[p+]?[0-9.]*|dts(?:[ .-]?hd)?|truehd|atmos|""" +
        """5[ .]1|7[ .]1|2[ .]0|proper|repack|extended|unrated|remastered|directors?[ .]cut|""" +
        """internal|limited|multi|""" +
        """cz|sk|eng|en|cze|cesky|český|dabing|dab|titulky|tit|cztit|czdab|subs?|""" +
        """yify|yts|rarbg|ettv|eztv)(?![a-z0-9])"""
    )
    // Sxx‹sep?›Eyy (včetně dvoudílů S01E01E02) a „nxNN" (1x02).
    private val SXXEYY = Regex("""(?i)(?<![a-z0-9])s([0-9]{1,2})[ ._-]*e([0-9]{1,3})(?:[ ._-]*e?[0-9]{1,3})?(?![0-9])""")
    /**
     * The episode needs two or three digits and no digit may precede, so "1x2" and "1920x1080" are
     * not episodes.
     */
    private val NxNN = Regex("""(?i)(?<![0-9a-z])([0-9]{1,2})x([0-9]{2,3})(?![0-9])""")
    // „série 2 díl 3", „season 2 episode 3", „staffel 1 folge 2" apod.
    private val RADA_SLOVO = Regex("""(?i)(?<![a-zá-ž])(?:s[ée]rie|řada|rada|season|sez[oó]na|staffel)[ ._-]*([0-9]{1,2})(?![0-9])""")
    private val DIL_SLOVO = Regex("""(?i)(?<![a-zá-ž])(?:d[ií]l|epizoda|episode|ep|č[aá]st|cast|folge)[ ._-]*([0-9]{1,3})(?![0-9])""")
    private val JEN_E = Regex("""(?i)(?<![a-z0-9])e([0-9]{2,3})(?![0-9])""")        // E01, E102 = jen díl

    // Číslo řady ze jména složky.
    private val SLOZKA_RADY = Regex(
        """(?i)^\s*(?:s ?([0-9]{1,2})|(?:s[ée]rie|řada|rada|season|sez[oó]na|staffel)\s*([0-9]{1,2})|([0-9]{1,2})\.?\s*(?:s[ée]rie|řada|season))\s*$"""
    )

    /**
     * @param soubor jméno souboru včetně přípony.
     * @param slozky obsahové složky zdola nahoru (nejbližší rodič první) — slouží
     *   k doplnění čísla řady a jako záložní název.
     */
    fun rozpoznej(soubor: String, slozky: List<String> = emptyList()): Rozpoznani {
        // The extension is cut before dots turn into spaces, otherwise it would stay as a word.
        val t = vycisti(PRIPONA.replace(soubor, ""))
        var rada: Int? = null
        var dil: Int? = null
        var konecNazvu = t.length
        // Order matters: SxxEyy wins over 1x02, which wins over word forms like "díl 3".
        val serial = when {
            SXXEYY.find(t) != null -> {
                val m = SXXEYY.find(t)!!
                rada = m.groupValues[1].toInt(); dil = m.groupValues[2].toInt()
                konecNazvu = m.range.first; true
            }
            NxNN.find(t) != null -> {
                val m = NxNN.find(t)!!
                rada = m.groupValues[1].toInt(); dil = m.groupValues[2].toInt()
                konecNazvu = m.range.first; true
            }
            (DIL_SLOVO.find(t) ?: JEN_E.find(t)) != null -> {
                // An episode word such as "díl 3" is preferred over a bare E01.
                val dm = DIL_SLOVO.find(t) ?: JEN_E.find(t)!!
                val rm = RADA_SLOVO.find(t)
                dil = dm.groupValues[1].toInt()
                rada = rm?.groupValues?.get(1)?.toInt()
                // The title ends at whichever comes first, the season word or the episode word.
                konecNazvu = minOf(rm?.range?.first ?: Int.MAX_VALUE, dm.range.first)
                true
            }
            else -> false
        }
        if (serial) {
            // Číslo řady doplň ze složek (nejbližší první); bez něj čistě „1. řada".
            if (rada == null) rada = slozky.firstNotNullOfOrNull { radaZeSlozky(it) } ?: 1
            // Název = část názvu před označením série/dílu; když je prázdná (soubor
            // začíná „S02E01 …"), vezmi nejbližší nezřadovou a neobecnou složku.
            var nazev = uklid(t.substring(0, minOf(konecNazvu, t.length)))
            if (nazev.isBlank()) {
                nazev = slozky.firstOrNull { radaZeSlozky(it) == null && !obecnaSlozka(it) }
                    ?.let { uklid(vycisti(it)) } ?: ""
            }
            // The year is read after the folder fallback, so it can come from the folder name.
            val rok = ROK.find(nazev)?.groupValues?.get(1)?.toInt()
            // U seriálů rok nedržíme v názvu; název, který je jen rokem („1923"), je ten rok.
            nazev = uklid(nazev.replace(ROK, " ")).ifBlank { rok?.toString() ?: "" }
            // If there is no title at all, the whole cleaned file name is used.
            if (nazev.isBlank()) nazev = uklid(t)
            return Rozpoznani(true, nazev, rok = rok, rada = rada, dil = dil)
        }
        // --- film: titulek = vše před posledním rokem nebo první značkou ---
        val nejpozdejsiRok = Year.now().value + 1
        // A year at index 0 is skipped, so "1917 2019" gives title "1917" and year 2019; years
        // later than next year are skipped too.
        val rokM = ROK.findAll(t).lastOrNull { it.range.first > 0 && it.groupValues[1].toInt() <= nejpozdejsiRok }
        val znacka = ZNACKY.find(t)
        var konec = t.length
        if (rokM != null) konec = rokM.range.first
        // A tag at index 0 is ignored, because cutting there would leave an empty title.
        if (znacka != null && znacka.range.first > 0 && znacka.range.first < konec) konec = znacka.range.first
        // Když by název vyšel prázdný, vezmi celý očištěný název.
        val nazev = uklid(t.substring(0, konec)).ifBlank { uklid(t) }
        return Rozpoznani(false, nazev, rok = rokM?.groupValues?.get(1)?.toInt())
    }

    /** Číslo sezóny ze jména složky („S01", „řada 1", „2. série", „Season 02"). */
    fun radaZeSlozky(s: String): Int? {
        // Dots and underscores count as spaces, so "Season.02" and "S_01" match.
        val m = SLOZKA_RADY.find(s.replace('.', ' ').replace('_', ' ')) ?: return null
        // Exactly one of the three groups is filled; unmatched groups come back as "".
        return m.groupValues[1].ifEmpty { m.groupValues[2].ifEmpty { m.groupValues[3] } }.toIntOrNull()
    }

    /** Složky bez informativního jména — přeskakují se jako záložní název série. */
    private fun obecnaSlozka(s: String): Boolean {
        // The set holds only lowercase names, so the comparison ignores case.
        val t = s.lowercase()
        return t in setOf("movies", "filmy", "film", "video", "videos", "videa", "download",
            "downloads", "stažené", "stazene", "serialy", "seriály", "serials", "tv", "series",
            "camera", "dcim", "telegram", "whatsapp", "0", "emulated", "storage")
    }

    private fun vycisti(s: String): String {
        var t = ZAVORKY.replace(s, " ")
        t = t.replace('_', ' ')
        // For example "AAC.5.1" becomes "AAC 5.1", which ZNACKY still removes as a tag.
        t = t.replace(Regex("""(?<![0-9])\.|\.(?![0-9])"""), " ")   // tečky mezi čísly nechej (3.5)
        return t.replace(Regex("\\s+"), " ").trim()
    }

    private fun uklid(s: String): String {
        var t = ZNACKY.replace(s, " ")
        t = t.replace(Regex("[()\\[\\]]"), " ")
        t = t.replace(Regex("\\s+"), " ").trim()
        // Removes separators left at the cut edge, e.g. "Title -" becomes "Title".
        return t.trim('-', '–', '.', ',', ' ', ':')
    }

    /**
     * Normalizovaný klíč názvu: malá písmena, bez diakritiky, `&` → „a",
     * interpunkce pryč a anglický člen na začátku pryč.
     */
    fun klic(s: String): String {
        var t = s.lowercase()
        t = Normalizer.normalize(t, Normalizer.Form.NFD)
            .replace(Regex("\\p{Mn}+"), "")
        t = t.replace("&", " a ")
        t = t.replace(Regex("[^a-z0-9]+"), " ")          // Marvel's → marvel s
        // This runs after punctuation has become spaces, so "The Office" becomes "office"; a lone
        // "the" stays.
        t = t.replace(Regex("^(the|a|an) "), "")          // jen anglický člen na začátku
        return t.trim()
    }
}
