// Invented name of the Compose runtime's composite-key-hash helper (see nodeupdates.NodeUpdates).
package helpers

typealias NodeUpdates = nodeupdates.NodeUpdates
