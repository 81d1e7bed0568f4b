/*
 * Adapts a stored function to RxJava's Consumer: accept hands each emitted item, null included,
 * straight to function.
 */
package app.reactive

import io.reactivex.functions.Consumer

class FunctionConsumer : Consumer<Any?> {
  /**
   * Fixed by which constructor ran: no extra argument gives 0, Byte 1, Char 2, Int 3, Short 4,
   * Byte with Boolean 5 and two Bytes 6. The extra arguments are not stored.
   */
  val kind: Int
  val function: VoucherScreenLambda

  constructor(function: VoucherScreenLambda) {
    kind = 0
    this.function = function
  }

  constructor(function: VoucherScreenLambda, b: Byte) {
    kind = 1
    this.function = function
  }

  constructor(function: VoucherScreenLambda, c: Char) {
    kind = 2
    this.function = function
  }

  constructor(function: VoucherScreenLambda, i1: Int) {
    kind = 3
    this.function = function
  }

  constructor(function: VoucherScreenLambda, s: Short) {
    kind = 4
    this.function = function
  }

  constructor(function: VoucherScreenLambda, b: Byte, z: Boolean) {
    kind = 5
    this.function = function
  }

  constructor(function: VoucherScreenLambda, b: Byte, b2: Byte) {
    kind = 6
    this.function = function
  }

  /**
   * Each kind, including any value above 5, takes the same call, so kind does not change the
   * result.
   */
  override fun accept(p0: Any?): Unit {
    when (kind) {
      0 -> {
        function.invoke(p0)
      }
      1 -> {
        function.invoke(p0)
      }
      2 -> {
        function.invoke(p0)
      }
      3 -> {
        function.invoke(p0)
      }
      4 -> {
        function.invoke(p0)
      }
      5 -> {
        function.invoke(p0)
      }
      else -> {
        function.invoke(p0)
      }
    }
  }
}
