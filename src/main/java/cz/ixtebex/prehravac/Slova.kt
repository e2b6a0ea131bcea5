/*
 * Supplies interface texts in Czech or English, switched by the volatile flag en, which every
 * member reads at call time, so a change applies from the next call onward. The count helpers pick
 * the Czech plural form for 1, for 2–4 and for every other number. Dates are formatted in the
 * system time zone. Section and source names fall back to the enums' own Czech names when en is
 * false.
 */
package cz.ixtebex.prehravac

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Texty rozhraní ve dvou jazycích.
 */
object Slova {

    /** Zda se mají texty zobrazovat anglicky. */
    @Volatile
    var en: Boolean = false

    /**
     * Czech forms: 1 gives "1 díl", 3 gives "3 díly", and 5 or 0 gives "5 dílů"; English adds "s"
     * for any n other than 1, so 0 gives "0 episodes".
     */
    fun dily(n: Int): String = if (en) {
        "$n episode" + if (n == 1) "" else "s"
    } else "$n " + when {
        n == 1 -> "díl"
        n in 2..4 -> "díly"
        else -> "dílů"
    }

    fun videa(n: Int): String = if (en) {
        "$n video" + if (n == 1) "" else "s"
    } else "$n " + when {
        n == 1 -> "video"
        n in 2..4 -> "videa"
        else -> "videí"
    }

    /**
     * A null season is shown as 1, and a null episode drops the episode part, so (null, null)
     * gives "1. řada" or "Season 1".
     */
    fun mistoDilu(rada: Int?, dil: Int?): String = if (en) {
        "Season ${rada ?: 1}" + if (dil != null) ", episode $dil" else ""
    } else {
        "${rada ?: 1}. řada" + if (dil != null) ", $dil. díl" else ""
    }

    val dokoukano: String get() = if (en) "Watched" else "Dokoukáno"

    val dalsi: String get() = if (en) "Next" else "Další"

    val nezacato: String get() = if (en) "Not started" else "Nezačato"

    fun cz(cs: String, anglicky: String): String = if (en) anglicky else cs

    /** Datum ve formátu daného jazyka. */
    fun datum(ms: Long): String {
        // Zero or negative timestamps count as unknown instead of being formatted as the epoch.
        if (ms <= 0) return if (en) "Unknown date" else "Neznámé datum"
        val vzor = if (en) DATUM_EN else DATUM_CS
        return vzor.format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()))
    }

    private val DATUM_CS = DateTimeFormatter.ofPattern("d. M. yyyy, H:mm")
    private val DATUM_EN = DateTimeFormatter
        .ofPattern("d MMM yyyy, HH:mm", Locale.ENGLISH)

    fun sekce(s: Sekce): String = if (!en) s.nazev else when (s) {
        Sekce.KINO -> "Films and series"
        Sekce.OSOBNI -> "Personal"
        Sekce.DOSPELE -> s.nazev // „18+“ je tady srozumitelné v obou jazycích
    }

    fun zdroj(z: Zdroj): String = if (!en) z.nazev else when (z) {
        Zdroj.FOTOAPARAT -> "Recorded on this device"
        Zdroj.OBRAZOVKA -> "Screen recordings"
        Zdroj.WHATSAPP -> "WhatsApp"
        Zdroj.TELEGRAM -> "Telegram"
        Zdroj.MESSENGER -> "Messenger"
        Zdroj.SIGNAL -> "Signal"
        Zdroj.SOCIALNI -> "Instagram, TikTok and others"
        Zdroj.STAZENE -> "Downloads"
        Zdroj.OSTATNI -> "Other"
        Zdroj.KINO -> "Made in the app"
    }
}
