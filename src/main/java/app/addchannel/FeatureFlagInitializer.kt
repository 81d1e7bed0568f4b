/*
 * Prepares the add-channel store: it resets or marks loading, stores the automated-call flag from
 * the feature flag client, and copies the feature-enabled flag from the fragment's view model.
 */
package app.addchannel

import app.featureflags.FeatureFlagManagerImpl
import app.nearby.channel.AddChannelViewModel
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class FeatureFlagInitializer(private val fragment: AddChannelFragment) {
    
    suspend operator fun invoke(scope: CoroutineScope) {
        val store = fragment.addChannelStateStore
        
        // If loading is already set, a new view model replaces the old one rather than setting the
        // flag again.
        if (store.vm.isLoading.value) {
            store.vm = AddChannelViewModel(store.context)
        } else {
            store.vm.isLoading.value = true
        }
        
        // The cast throws for any other manager type, and a null client yields false.
        val unleashClient = (store.featureFlagManager as FeatureFlagManagerImpl).unleashClient
        val isAutomatedCallEnabled = unleashClient?.isEnabled(
            "mes_1281_mobile_add_automated_call",
            false
        ) ?: false
        
        store.vm.isAutomatedCallEnabled.value = isAutomatedCallEnabled
        
        // The store is read again because its state may have been replaced above
        val isFeatureEnabled = fragment.vm.uiState.isFeatureEnabled.value as Boolean
        fragment.addChannelStateStore.vm.isFeatureEnabled.value = isFeatureEnabled
    }
}
