/*
 * Pairs an ActivityNavigator with a shared flow that the constructor creates once per instance and
 * exposes, like the navigator, as a public final field.
 */
package app.di;

import channel.ChannelSource;
import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.FlowCollectorUtils;
import app.navigation4.ActivityNavigator;

public final class ChannelProvider implements ChannelSource {
    public final MutableSharedFlow<Object> channel;
    public final ActivityNavigator dataSource;

    public ChannelProvider(ActivityNavigator dataSource) {
        this.dataSource = dataSource;
        this.channel = FlowCollectorUtils.create(1, 0, null, 6);
    }
}
