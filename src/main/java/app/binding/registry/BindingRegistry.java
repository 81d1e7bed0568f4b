/*
 * Builds one shared BindingMapper when the class loads, from the default component and a single
 * BindingOptions object passed for both option arguments.
 */
package app.binding.registry;

import stringsProvider.BindingMapper;
import stringsProvider.BindingOptions;
import stringsProvider.DefaultBindingComponent;

public abstract class BindingRegistry {

    public static final BindingMapper mapper;

    static {
        BindingOptions defaultBindingOptions = new BindingOptions(false);

        mapper = new BindingMapper(
                DefaultBindingComponent.DEFAULT,
                defaultBindingOptions,
                defaultBindingOptions
        );
    }

}
