// coil's ImageRequest.Builder under the name the event details screen gives it (see h_2 for the members).
package N9

typealias CategoryEvent = h_2
