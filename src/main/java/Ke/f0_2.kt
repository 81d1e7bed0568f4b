// R8 name of kotlinx.coroutines.flow's ChannelAsFlow: the flow of a channel's elements (receiveAsFlow).
package Ke

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class f0_2<T>(channel: ReceiveChannel<T>) : Flow<T> by channel.receiveAsFlow()
