package app.subscription.search

import kotlin.Function2
import model.SearchDomain

// Keeps the local item and ignores the other one.
object FirstSelector : Function2<SearchDomain, SearchDomain, SearchDomain> {
    override operator fun invoke(local: SearchDomain , None:SearchDomain):SearchDomain{

        return local

    }

}
