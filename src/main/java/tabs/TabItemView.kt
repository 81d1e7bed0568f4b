package tabs

// com.google.android.material.bottomnavigation.BottomNavigationItemView (material): the view of one
// bottom navigation item; its id is the menu item's id.
typealias TabItemView = com.google.android.material.bottomnavigation.BottomNavigationItemView
