package mainpage

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/** The navigator of the main navigation graph's fragment destinations, in the nav host's container. */
@Navigator.Name("fragment")
class NavHostDestinationListener(context: Context, manager: FragmentManager, containerId: Int) :
    FragmentNavigator(context, manager, containerId)
