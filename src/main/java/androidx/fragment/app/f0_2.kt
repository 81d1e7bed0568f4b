// The app's locale-resources module that R8 put into androidx.fragment.app (the subcomponents get it as their
// first argument, the localized Resources providers take it as their owner); kind tells its merged shapes apart.
package androidx.fragment.app

class f0_2(@JvmField val kind: Int)
