package mediator

/** Links a TabLayout to a ViewPager2 (attach), titling each tab through its strategy. */
typealias TabMediator = com.google.android.material.tabs.TabLayoutMediator
