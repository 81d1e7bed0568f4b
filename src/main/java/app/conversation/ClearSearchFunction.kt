package app.conversation

// Reference to the view model's clearSearch(): empties the query and reloads the list.
class ClearSearchFunction(
    private val receiver: ConversationListViewModel
) : Function0<Unit> {
    override fun invoke(): Unit {
        val viewModel = receiver
        viewModel.searchQuery.updateState(null, "")
        viewModel.clearSearchSignal.setValue(null)
        viewModel.fetchConversationList(true)
    }
}
