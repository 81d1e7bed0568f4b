package app.ui.actions2

class SuspendLambdaRunner(owner: SessionState, readResult: Any?, snapshot: StateSnapshot) {
    val owner: SessionState
    val readResult: Any?
    val snapshot: StateSnapshot

    init {
        this.owner = owner
        this.readResult = readResult
        this.snapshot = snapshot
    }

    suspend fun run() {
        // Hands the value to the owner, then observes the owner with the snapshot block.
        owner.setInput(readResult)
        val block = ActionType(owner, 1)
        ListPanel.observe(block, SuspendPairLambda(snapshot, owner, null))
    }
}
