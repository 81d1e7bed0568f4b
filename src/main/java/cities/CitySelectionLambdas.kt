// The names under which the city selection's location request (app.ui.actions2.ActionLambda kind 4) takes its two
// steps: resultMapper maps the permission result to its state, resultConsumer ends the chain (app.selectcity.SelectCityMapper 0 and 1).
package cities

import app.selectcity.SelectCityMapper

object CitySelectionLambdas {
    val resultMapper get() = SelectCityMapper.permissionInstance
    val resultConsumer get() = SelectCityMapper.unitInstance
}
