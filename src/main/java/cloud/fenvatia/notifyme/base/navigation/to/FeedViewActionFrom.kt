package cloud.fenvatia.notifyme.base.navigation.to

enum class FeedViewActionFrom(val from: Int){
    FROM_FEED(1),   //Open from Home page
    FROM_POPUP(2)   //Open from popup notification
}
