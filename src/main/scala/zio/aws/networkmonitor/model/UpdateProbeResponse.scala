/*
 * Converts the result of an update-probe call between the AWS SDK's Java response object and a
 * Scala case class whose values are typed newtypes. The case class builds the SDK object through
 * its builder by unwrapping each value, and `wrap` goes the other way, reading an SDK object into
 * a `Wrapper` whose fields are fixed vals. `ReadOnly` exposes those fields along with effectful
 * getters, and `asEditable` copies them back into a case class, so `asReadOnly` and `asEditable`
 * together make a round trip through the SDK type. Only `sourceArn`, `destination` and `protocol`
 * are required; every other field is `Optional` and defaults to `Absent`.
 */
package zio.aws.networkmonitor.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

/**
 * Callers must supply the three fields without defaults; any optional field they leave out stays
 * `Absent` and is handed to `optionallyWith` instead of a plain setter.
 */
final case class UpdateProbeResponse(
  probeId: Optional[primitives.ProbeId] = Optional.Absent,
  probeArn: Optional[primitives.Arn] = Optional.Absent,
  sourceArn: primitives.Arn,
  destination: primitives.Destination,
  destinationPort: Optional[primitives.Port] = Optional.Absent,
  protocol: Protocol,
  packetSize: Optional[primitives.PacketSize] = Optional.Absent,
  addressFamily: Optional[AddressFamily] = Optional.Absent,
  vpcId: Optional[primitives.VpcId] = Optional.Absent,
  state: Optional[ProbeState] = Optional.Absent,
  createdAt: Optional[primitives.Iso8601Timestamp] = Optional.Absent,
  modifiedAt: Optional[primitives.Iso8601Timestamp] = Optional.Absent,
  tags: Optional[Map[primitives.TagKey, primitives.TagValue]] = Optional.Absent
) {
  /**
   * Required fields go straight to their setters, while each `Optional` is mapped to its unwrapped
   * SDK value and passed to `optionallyWith` together with the setter to use, so the builder is
   * filled in the case class's field order before `build()`.
   */
  def buildAwsValue(): software.amazon.awssdk.services.networkmonitor.model.UpdateProbeResponse = {
    import UpdateProbeResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.networkmonitor.model.UpdateProbeResponse
      .builder()
      .optionallyWith(probeId.map(value => primitives.ProbeId.unwrap(value)))(_.probeId)
      .optionallyWith(probeArn.map(value => primitives.Arn.unwrap(value)))(_.probeArn)
      .sourceArn(primitives.Arn.unwrap(sourceArn))
      .destination(primitives.Destination.unwrap(destination))
      .optionallyWith(destinationPort.map(value => primitives.Port.unwrap(value): java.lang.Integer))(_.destinationPort)
      .protocol(protocol.unwrap)
      .optionallyWith(packetSize.map(value => primitives.PacketSize.unwrap(value): java.lang.Integer))(_.packetSize)
      .optionallyWith(addressFamily.map(value => value.unwrap))(_.addressFamily)
      .optionallyWith(vpcId.map(value => primitives.VpcId.unwrap(value)))(_.vpcId)
      .optionallyWith(state.map(value => value.unwrap))(_.state)
      .optionallyWith(createdAt.map(value => primitives.Iso8601Timestamp.unwrap(value)))(_.createdAt)
      .optionallyWith(modifiedAt.map(value => primitives.Iso8601Timestamp.unwrap(value)))(_.modifiedAt)
      .optionallyWith(
        tags.map(value =>
          value.map { case (key, value) =>
            // Both key and value are unwrapped from their newtypes, and `asJava` then turns the
            // resulting Scala map into a `java.util.Map`, so a single-tag map becomes a one-entry
            // Java map.
            primitives.TagKey.unwrap(key) -> primitives.TagValue.unwrap(value)
          }.asJava
        )
      )(_.tags)
      .build()
  }

  /**
   * Each call builds a fresh SDK object and wraps it, so the read-only view holds values that have
   * gone through both conversions rather than the case class's own fields.
   */
  def asReadOnly: UpdateProbeResponse.ReadOnly =
    UpdateProbeResponse.wrap(buildAwsValue())
}
object UpdateProbeResponse {
  /**
   * Lazy, so the helper that supplies `BuilderOps` is created only on the first `buildAwsValue`
   * call.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.networkmonitor.model.UpdateProbeResponse] = BuilderHelper.apply

  /**
   * Every field is read from `impl` while the `Wrapper` is being constructed, so later reads of
   * the view do not go back to the SDK object.
   */
  def wrap(
    impl: software.amazon.awssdk.services.networkmonitor.model.UpdateProbeResponse
  ): UpdateProbeResponse.ReadOnly = new Wrapper(impl)

  trait ReadOnly {
    /**
     * Arguments are passed by position in the case class's parameter order, so reordering the
     * parameters means reordering this list as well; the `map(value => value)` calls leave each
     * value unchanged.
     */
    def asEditable: UpdateProbeResponse = UpdateProbeResponse(
      probeId.map(value => value),
      probeArn.map(value => value),
      sourceArn,
      destination,
      destinationPort.map(value => value),
      protocol,
      packetSize.map(value => value),
      addressFamily.map(value => value),
      vpcId.map(value => value),
      state.map(value => value),
      createdAt.map(value => value),
      modifiedAt.map(value => value),
      tags.map(value => value)
    )

    def probeId: Optional[primitives.ProbeId]

    def probeArn: Optional[primitives.Arn]

    def sourceArn: primitives.Arn

    def destination: primitives.Destination

    def destinationPort: Optional[primitives.Port]

    def protocol: Protocol

    def packetSize: Optional[primitives.PacketSize]

    def addressFamily: Optional[AddressFamily]

    def vpcId: Optional[primitives.VpcId]

    def state: Optional[ProbeState]

    def createdAt: Optional[primitives.Iso8601Timestamp]

    def modifiedAt: Optional[primitives.Iso8601Timestamp]

    def tags: Optional[Map[primitives.TagKey, primitives.TagValue]]

    /**
     * Succeeds with the value when it is present and fails with an `AwsError` naming `"probeId"`
     * when it is `Absent`; the other optional getters follow the same pattern.
     */
    def getProbeId: zio.ZIO[Any, zio.aws.core.AwsError, primitives.ProbeId] =
      zio.aws.core.AwsError.unwrapOptionField("probeId", probeId)

    def getProbeArn: zio.ZIO[Any, zio.aws.core.AwsError, primitives.Arn] =
      zio.aws.core.AwsError.unwrapOptionField("probeArn", probeArn)

    /**
     * This getter's error type is `Nothing` because the field is required, so the effect cannot
     * fail; the same holds for `getDestination` and `getProtocol`.
     */
    def getSourceArn: zio.ZIO[Any, Nothing, primitives.Arn] =
      zio.ZIO.succeed(sourceArn)

    def getDestination: zio.ZIO[Any, Nothing, primitives.Destination] =
      zio.ZIO.succeed(destination)

    def getDestinationPort: zio.ZIO[Any, zio.aws.core.AwsError, primitives.Port] =
      zio.aws.core.AwsError.unwrapOptionField("destinationPort", destinationPort)

    def getProtocol: zio.ZIO[Any, Nothing, Protocol] =
      zio.ZIO.succeed(protocol)

    def getPacketSize: zio.ZIO[Any, zio.aws.core.AwsError, primitives.PacketSize] =
      zio.aws.core.AwsError.unwrapOptionField("packetSize", packetSize)

    def getAddressFamily: zio.ZIO[Any, zio.aws.core.AwsError, AddressFamily] =
      zio.aws.core.AwsError.unwrapOptionField("addressFamily", addressFamily)

    def getVpcId: zio.ZIO[Any, zio.aws.core.AwsError, primitives.VpcId] =
      zio.aws.core.AwsError.unwrapOptionField("vpcId", vpcId)

    def getState: zio.ZIO[Any, zio.aws.core.AwsError, ProbeState] =
      zio.aws.core.AwsError.unwrapOptionField("state", state)

    def getCreatedAt: zio.ZIO[Any, zio.aws.core.AwsError, primitives.Iso8601Timestamp] =
      zio.aws.core.AwsError.unwrapOptionField("createdAt", createdAt)

    def getModifiedAt: zio.ZIO[Any, zio.aws.core.AwsError, primitives.Iso8601Timestamp] =
      zio.aws.core.AwsError.unwrapOptionField("modifiedAt", modifiedAt)

    def getTags: zio.ZIO[Any, zio.aws.core.AwsError, Map[primitives.TagKey, primitives.TagValue]] =
      zio.aws.core.AwsError.unwrapOptionField("tags", tags)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.networkmonitor.model.UpdateProbeResponse
  ) extends ReadOnly {
    /**
     * `optionalFromNullable` maps a null from the SDK getter to `Absent`, and `unsafeWrap` tags
     * the raw value as the newtype without running any newtype check.
     */
    override val probeId: Optional[primitives.ProbeId] =
      optionalFromNullable(impl.probeId()).map(value => zio.prelude.Newtype.unsafeWrap(primitives.ProbeId)(value))
    override val probeArn: Optional[primitives.Arn]     =
      optionalFromNullable(impl.probeArn()).map(value => zio.prelude.Newtype.unsafeWrap(primitives.Arn)(value))
    /**
     * Required fields are wrapped directly, with no conversion of a null value to `Absent`.
     */
    override val sourceArn: primitives.Arn             = zio.prelude.Newtype.unsafeWrap(primitives.Arn)(impl.sourceArn())
    override val destination: primitives.Destination   =
      zio.prelude.Newtype.unsafeWrap(primitives.Destination)(impl.destination())
    override val destinationPort: Optional[primitives.Port] =
      optionalFromNullable(impl.destinationPort()).map(value => zio.prelude.Newtype.unsafeWrap(primitives.Port)(value))
    override val protocol: Protocol                         = Protocol.wrap(impl.protocol())
    override val packetSize: Optional[primitives.PacketSize] =
      optionalFromNullable(impl.packetSize()).map(value =>
        zio.prelude.Newtype.unsafeWrap(primitives.PacketSize)(value)
      )
    override val addressFamily: Optional[AddressFamily]     =
      optionalFromNullable(impl.addressFamily()).map(value => AddressFamily.wrap(value))
    override val vpcId: Optional[primitives.VpcId]          =
      optionalFromNullable(impl.vpcId()).map(value => zio.prelude.Newtype.unsafeWrap(primitives.VpcId)(value))
    override val state: Optional[ProbeState]                = optionalFromNullable(impl.state()).map(value => ProbeState.wrap(value))
    override val createdAt: Optional[primitives.Iso8601Timestamp] =
      optionalFromNullable(impl.createdAt()).map(value =>
        zio.prelude.Newtype.unsafeWrap(primitives.Iso8601Timestamp)(value)
      )
    override val modifiedAt: Optional[primitives.Iso8601Timestamp] =
      optionalFromNullable(impl.modifiedAt()).map(value =>
        zio.prelude.Newtype.unsafeWrap(primitives.Iso8601Timestamp)(value)
      )
    /**
     * The Java map is viewed through `asScala`, each key and value is wrapped, and `toMap` then
     * gives an immutable Scala map; a null map becomes `Absent`, while an empty map stays present
     * but empty.
     */
    override val tags: Optional[Map[primitives.TagKey, primitives.TagValue]] = optionalFromNullable(impl.tags())
      .map(value =>
        value.asScala.map { case (key, value) =>
          zio.prelude.Newtype.unsafeWrap(primitives.TagKey)(key) -> zio.prelude.Newtype.unsafeWrap(primitives.TagValue)(
            value
          )
        }.toMap
      )
  }
}
