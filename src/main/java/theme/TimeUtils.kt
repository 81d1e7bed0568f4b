// Invented name of the R8-merged time/colour helper class as theme's importers name it (see resources.TimeUtils).
package theme

typealias TimeUtils = resources.TimeUtils
