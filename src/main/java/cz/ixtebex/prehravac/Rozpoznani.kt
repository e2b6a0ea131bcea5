package cz.ixtebex.prehravac

// Výsledek rozpoznání jednoho videa podle názvu souboru (+ názvu rodičovské složky).
data class Rozpoznani(
    val serial: Boolean,
    val nazev: String,           // název filmu / seriálu bez roku a technických štítků
    val rok: Int? = null,        // rok nalezený v názvu
    val rada: Int? = null,       // u seriálů
    val dil: Int? = null,        // u seriálů
)
