package cz.ixtebex.prehravac

/**
 * Tři sekce aplikace:
 *
 *  - KINO      — filmy a seriály.
 *  - OSOBNI    — osobní obsah.
 *  - DOSPELE   — obsah 18+.
 */
enum class Sekce(val nazev: String) {
    /**
     * nazev holds the Czech label; Slova.sekce swaps in English text when en is set.
     */
    KINO("Filmy a seriály"),
    OSOBNI("Osobní"),
    DOSPELE("18+");

    /**
     * Matches the constant name, such as "KINO", not the nazev label.
     */
    companion object {
        /** Načtení podle jména konstanty — neplatný název = null. */
        fun z(s: String?): Sekce? = entries.find { it.name == s }
    }
}
