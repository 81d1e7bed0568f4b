// coil's Coil singleton under the name the event details screen gives it (see a_2).
package C9

typealias BookmarkUpdateContinuation = a_2
