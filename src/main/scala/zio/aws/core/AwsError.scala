package zio.aws.core

import zio.ZIO
import zio.prelude.data.Optional

/**
 * The error of a getter that reads an optional field which is Absent; it names that field.
 */
final case class AwsError(fieldName: String)

object AwsError {
  def unwrapOptionField[A](name: String, value: Optional[A]): ZIO[Any, AwsError, A] =
    value match {
      case Optional.Present(present) => ZIO.succeed(present)
      case Optional.Absent           => ZIO.fail(AwsError(name))
    }
}
