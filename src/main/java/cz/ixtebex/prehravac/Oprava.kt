package cz.ixtebex.prehravac

// Ruční oprava rozpoznání: titul, rok a příznak seriálu.
data class Oprava(val titul: String, val rok: Int?, val serial: Boolean) {
    companion object {
        const val MAX_DELKA = 120

        /** Sestaví opravu z ručního zadání. Vrátí null, je-li název prázdný,
         *  u seriálu nevyjde z názvu žádný klíč, nebo rok není číslo v rozsahu 1880–2100. */
        fun vytvor(titul: String, rok: String, serial: Boolean): Oprava? {
            // Whitespace is collapsed before the 120-character cut, so the limit counts the
            // cleaned title.
            val bezBile = titul.replace(Regex("\\s+"), " ").trim().take(MAX_DELKA)
            if (bezBile.isEmpty()) return null
            // A series needs a non-blank key; "!!!" yields none.
            if (serial && Rozpoznavac.klic(bezBile).isBlank()) return null
            // An empty year means unknown; a non-numeric or out-of-range year rejects the whole
            // correction.
            val cisloroku = rok.trim().let { r ->
                if (r.isEmpty()) null
                else r.toIntOrNull()?.takeIf { it in 1880..2100 } ?: return null
            }
            return Oprava(bezBile, cisloroku, serial)
        }
    }
}
