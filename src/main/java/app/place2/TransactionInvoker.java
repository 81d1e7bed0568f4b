/*
 * A Kotlin Function1 that, given a continuation, builds a kind-2 PlaceUpdateCallable for the
 * owner's PlaceDao. It passes that callable with the DAO's database to E.f and returns Unit or the
 * suspension marker.
 */
package app.place2;

import T2.E;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class TransactionInvoker implements Function1<Continuation<? super Unit>, Object> {
    public final int index;

    public final boolean value;

    public final PlaceDao owner;

    public TransactionInvoker(PlaceDao owner, int index, boolean value) {
        this.index = index;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        PlaceDao dao = this.owner;
        // index becomes the callable's value and this.value its enabled flag, so the argument
        // order differs from this class's constructor.
        Callable func = new PlaceUpdateCallable(dao, value, index, 2);

        Object result = E.f(dao.database, func, continuation);

        // Pass the suspension marker through, otherwise the call has completed
        return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
    }
}
