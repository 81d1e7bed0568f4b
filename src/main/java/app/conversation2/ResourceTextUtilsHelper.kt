package app.conversation2

/** The shared instance [ResourceTextUtils] keeps; it holds no state of its own. */
class ResourceTextUtilsHelper
