package channel

/**
 * The explore filter's navigator (the filter screens' exploreFilterNavigator), as app.di.ChannelProvider implements it:
 * the provider hands the filter selection on through its channel and navigates with its ActivityNavigator.
 */
interface ChannelSource
