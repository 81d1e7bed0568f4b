/*
 * Holds the add-channel form state as Compose observable values. Plain MutableState fields hold
 * the inputs and flags, and DerivedState fields are each backed by an AddChannelCondition. A
 * ValueState holds a one-time event, and an o0_2 holder sits alongside them. The constructor
 * creates every state in a fixed order with its initial value: loading true, other flags false,
 * the count and selected type 0, and all text fields empty. The accessors only read and unwrap the
 * event, the selected type ordinal and the loading flag.
 */
package app.nearby.channel;

import app.disposal.ValueState;

import citySelectionInjector.ComposeHelpers;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import androidx.lifecycle.o0_2;

import kotlin.reflect.KProperty;

import reflection.NumUtils;

public final class AddChannelViewModel {

    public final Context context;

    public final ValueState event$delegate;

    public final MutableState channelCount$delegate;

    public final MutableState isLoading$delegate;

    public final MutableState isSaveEnabled$delegate;

    public final DerivedState isSubmitEnabled$delegate;

    public final MutableState isDialogVisible$delegate;

    public final MutableState isErrorVisible$delegate;

    public final DerivedState hasChannelLimit$delegate;

    public final MutableState selectedChannelType$delegate;

    public final MutableState channelName$delegate;

    public final MutableState channelUrl$delegate;

    public final MutableState channelDescription$delegate;

    public final DerivedState isFormValid$delegate;

    public final o0_2 channelLiveData;

    public final MutableState contactName$delegate;

    public final MutableState contactEmail$delegate;

    public final MutableState contactPhone$delegate;

    public final DerivedState isNameValid$delegate;

    public final DerivedState isContactValid$delegate;

    public final DerivedState isFormComplete$delegate;

    /**
     * Lists a single KProperty, for the event property backed by event$delegate.
     */
    public static final KProperty[] $$delegatedProperties = {NumUtils.mutablePropertyOf(AddChannelViewModel.class, "event", "getEvent()Lcloud/fenvatia/presentation/place/page/channel/add/state/AddChannelEvent;", 0)};

    public AddChannelViewModel(Context context) {
        this.context = context;
        this.event$delegate = new ValueState(null, 1);
        this.channelCount$delegate = ComposeHelpers.mutableStateOf(0);
        // Loading starts true, so isLoading reports true until this state is changed.
        this.isLoading$delegate = ComposeHelpers.mutableStateOf(Boolean.TRUE);
        // One shared FALSE instance seeds the save, dialog and error flags.
        Boolean bool = Boolean.FALSE;
        this.isSaveEnabled$delegate = ComposeHelpers.mutableStateOf(bool);
        // Each derived state gets its own AddChannelCondition holding this view model and a
        // distinct number: 5 here, then 4, 1, 2, 0 and 3 below.
        this.isSubmitEnabled$delegate = ComposeHelpers.derivedStateOf(new AddChannelCondition(this, 5));
        this.isDialogVisible$delegate = ComposeHelpers.mutableStateOf(bool);
        this.isErrorVisible$delegate = ComposeHelpers.mutableStateOf(bool);
        this.hasChannelLimit$delegate = ComposeHelpers.derivedStateOf(new AddChannelCondition(this, 4));
        // The selected channel type starts at 0, the first ordinal.
        this.selectedChannelType$delegate = ComposeHelpers.mutableStateOf(0);
        // One empty string seeds all six text fields: name, URL, description and the three contact
        // fields.
        String str = "";
        this.channelName$delegate = ComposeHelpers.mutableStateOf(str);
        this.channelUrl$delegate = ComposeHelpers.mutableStateOf(str);
        this.channelDescription$delegate = ComposeHelpers.mutableStateOf(str);
        this.isFormValid$delegate = ComposeHelpers.derivedStateOf(new AddChannelCondition(this, 1));
        this.channelLiveData = new o0_2(19);
        this.contactName$delegate = ComposeHelpers.mutableStateOf(str);
        this.contactEmail$delegate = ComposeHelpers.mutableStateOf(str);
        this.contactPhone$delegate = ComposeHelpers.mutableStateOf(str);
        this.isNameValid$delegate = ComposeHelpers.derivedStateOf(new AddChannelCondition(this, 2));
        this.isContactValid$delegate = ComposeHelpers.derivedStateOf(new AddChannelCondition(this, 0));
        this.isFormComplete$delegate = ComposeHelpers.derivedStateOf(new AddChannelCondition(this, 3));
    }

    // The form's one-time event (AddChannelEvent): the channel was added or not.
    public final Object getAlert() {
        return this.event$delegate.getValue();
    }

    // The account type picked for the new channel, as an AccountType ordinal (the channel code).
    public final int getAccountTypeOrdinal() {
        // The state holds an Integer, so it is read through Number; a non-Number value would throw
        // ClassCastException.
        return ((Number) this.selectedChannelType$delegate.getValue()).intValue();
    }

    public final boolean isLoading() {
        // Comparing from Boolean.TRUE gives false rather than throwing if the state held null or a
        // non-Boolean.
        return Boolean.TRUE.equals(this.isLoading$delegate.getValue());
    }
}
