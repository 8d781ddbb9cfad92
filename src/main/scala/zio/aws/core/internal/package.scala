package zio.aws.core

import zio.prelude.data.Optional

package object internal {
  /**
   * Absent for the null that an SDK getter gives for an unset field, Present otherwise.
   */
  def optionalFromNullable[A](value: A): Optional[A] =
    if (value == null) Optional.Absent else Optional.Present(value)
}
