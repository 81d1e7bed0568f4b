/*
 * A factory that keeps the same twelve references as ConversationDependencies and builds a fresh
 * ConversationDependencies from them on each get call. The references are fixed at construction,
 * so every instance it returns points at the same underlying factories; only the holder object is
 * new each time. The result is typed as Object, so callers must cast it.
 */
package app.chat.ui;

import app.feed.click.ServiceFactory;

public final class ConversationDependenciesFactory implements factories.Factory {
    public final providers.Factory dependency1;
    public final providers.Factory dependency10;
    public final providers.Factory dependency11;
    public final providers.Factory dependency12;
    public final providers.Factory dependency2;
    public final providers.Factory dependency3;
    public final ServiceFactory stateHolder;
    public final providers.Factory dependency5;
    public final providers.Factory dependency6;
    public final providers.Factory dependency7;
    public final providers.Factory dependency8;
    public final providers.Factory dependency9;

    /**
     * Arguments are stored by position exactly as ConversationDependencies stores them, with the
     * fourth one kept as stateHolder and no dependency4.
     */
    public ConversationDependenciesFactory(providers.Factory factory, providers.Factory factory2, providers.Factory factory3, ServiceFactory serviceFactory, providers.Factory factory4, providers.Factory factory5, providers.Factory factory6, providers.Factory factory7, providers.Factory factory8, providers.Factory factory9, providers.Factory factory10, providers.Factory factory11) {
        this.dependency1 = factory;
        this.dependency2 = factory2;
        this.dependency3 = factory3;
        this.stateHolder = serviceFactory;
        this.dependency5 = factory4;
        this.dependency6 = factory5;
        this.dependency7 = factory6;
        this.dependency8 = factory7;
        this.dependency9 = factory8;
        this.dependency10 = factory9;
        this.dependency11 = factory10;
        this.dependency12 = factory11;
    }

    /**
     * Returns a new holder on every call; nothing is cached between calls.
     */
    @Override
    public final Object get() {
        providers.Factory factory = this.dependency1;
        providers.Factory factory2 = this.dependency2;
        providers.Factory factory3 = this.dependency3;
        ServiceFactory serviceFactory = this.stateHolder;
        // Arguments go out in the order the holder's constructor takes them, so each dependencyN
        // lands back in the same slot. Swapping two of them would compile but mix up providers of
        // the same type.
        return new ConversationDependencies(factory, factory2, factory3, serviceFactory, this.dependency5, this.dependency6, this.dependency7, this.dependency8, this.dependency9, this.dependency10, this.dependency11, this.dependency12);
    }
}
