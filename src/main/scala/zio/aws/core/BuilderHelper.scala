package zio.aws.core

import zio.prelude.data.Optional

/**
 * Gives the SDK builders in buildAwsValue their optionallyWith step; T is the SDK model class built.
 */
final class BuilderHelper[T] {
  implicit class BuilderOps[B](builder: B) {
    /**
     * Applies the setter to the value when it is Present; an Absent value leaves the builder as it
     * is, so that SDK field stays unset.
     */
    def optionallyWith[A](value: Optional[A])(setter: B => A => B): B =
      value match {
        case Optional.Present(present) => setter(builder)(present)
        case Optional.Absent           => builder
      }
  }
}

object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
