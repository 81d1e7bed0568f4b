/*
 * A five-argument function reference that forwards its arguments unchanged to mapToMessageView on
 * the bound receiver.
 */
package messages

import app.message.MessageWithPreview
import kotlin.jvm.internal.FunctionReferenceImpl

class MessageViewFactory(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function5<MessageWithPreview, Function1<*, *>, Function1<*, *>, Function1<*, *>, Function1<*, *>, Any?> {
    override fun invoke(
        p1: MessageWithPreview,
        p2: Function1<*, *>,
        p3: Function1<*, *>,
        p4: Function1<*, *>,
        p5: Function1<*, *>
    ): Any {
        // The bound receiver must be a MessageViewMapper; any other object makes this cast throw
        // ClassCastException.
        return (receiver as MessageViewMapper).mapToMessageView(p1, p2, p3, p4, p5)
    }
}
