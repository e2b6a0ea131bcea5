/*
 * Prints one line per path argument: title, optional year in parentheses and, for series, the
 * episode place, worded in Slova's language.
 */
package cz.ixtebex.prehravac

// Ukázka: rozpozná videa z cest v argumentech, např. "Breaking Bad/Season 2/S02E01.mkv"; --en = anglicky.
fun main(args: Array<String>) {
    // Set once, before any line is printed.
    Slova.en = "--en" in args
    for (cesta in args.filter { it != "--en" }) {
        val casti = cesta.split('/')
        // Složky se předávají od nejbližší.
        val r = Rozpoznavac.rozpoznej(casti.last(), casti.dropLast(1).reversed())
        val rok = if (r.rok != null) " (${r.rok})" else ""
        val misto = if (r.serial) " – " + Slova.mistoDilu(r.rada, r.dil) else ""
        println(r.nazev + rok + misto)
    }
}
