// The R8-merged "back" lambda over a NavHost's controller, (navController, kind), under the name the edit-profile
// pages (editprofile.ProfileDialogLambda) and their forms import it by: the tree's app.navigation.NavCommand.
package D2

typealias q_2 = app.navigation.NavCommand
