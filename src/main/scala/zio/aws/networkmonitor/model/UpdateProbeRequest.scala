/*
 * Models a request to change one probe on a network monitor and converts it to and from the AWS
 * SDK Java request object. buildAwsValue unwraps each refined field into the SDK builder. The
 * reverse direction is wrap, which reads the SDK getters into a ReadOnly view where null values
 * become Optional.Absent. asReadOnly chains both directions, and asEditable turns a ReadOnly view
 * back into the case class.
 */
package zio.aws.networkmonitor.model

import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional

final case class UpdateProbeRequest(
  monitorName: primitives.ResourceName,
  probeId: primitives.ProbeId,
  state: Optional[ProbeState] = Optional.Absent,
  destination: Optional[primitives.Destination] = Optional.Absent,
  destinationPort: Optional[primitives.Port] = Optional.Absent,
  protocol: Optional[Protocol] = Optional.Absent,
  packetSize: Optional[primitives.PacketSize] = Optional.Absent
) {
  /**
   * monitorName and probeId are always set. Each optional field calls its setter only when
   * present, so absent fields are left unset on the SDK object.
   */
  def buildAwsValue(): software.amazon.awssdk.services.networkmonitor.model.UpdateProbeRequest = {
    import UpdateProbeRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.networkmonitor.model.UpdateProbeRequest
      .builder()
      .monitorName(primitives.ResourceName.unwrap(monitorName))
      .probeId(primitives.ProbeId.unwrap(probeId))
      .optionallyWith(state.map(value => value.unwrap))(_.state)
      .optionallyWith(destination.map(value => primitives.Destination.unwrap(value)))(_.destination)
      .optionallyWith(destinationPort.map(value => primitives.Port.unwrap(value): java.lang.Integer))(_.destinationPort)
      .optionallyWith(protocol.map(value => value.unwrap))(_.protocol)
      .optionallyWith(packetSize.map(value => primitives.PacketSize.unwrap(value): java.lang.Integer))(_.packetSize)
      .build()
  }

  /**
   * Goes through the SDK object, so the view reflects what buildAwsValue produced rather than
   * reading the case class fields directly.
   */
  def asReadOnly: UpdateProbeRequest.ReadOnly = UpdateProbeRequest.wrap(buildAwsValue())
}
object UpdateProbeRequest {
  /**
   * Lazy, so it is created on the first buildAwsValue call; it supplies the optionallyWith
   * extension used there.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.networkmonitor.model.UpdateProbeRequest
  ] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Rebuilds an editable case class from the view's fields; absent optional fields stay Absent.
     */
    def asEditable: UpdateProbeRequest = UpdateProbeRequest(
      monitorName = monitorName,
      probeId = probeId,
      state = state.map(value => value),
      destination = destination.map(value => value),
      destinationPort = destinationPort.map(value => value),
      protocol = protocol.map(value => value),
      packetSize = packetSize.map(value => value)
    )
    def monitorName: primitives.ResourceName
    def probeId: primitives.ProbeId
    def state: Optional[ProbeState]
    def destination: Optional[primitives.Destination]
    def destinationPort: Optional[primitives.Port]
    def protocol: Optional[Protocol]
    def packetSize: Optional[primitives.PacketSize]
    def getMonitorName: zio.ZIO[Any, Nothing, primitives.ResourceName] =
      zio.ZIO.succeed(monitorName)
    def getProbeId: zio.ZIO[Any, Nothing, primitives.ProbeId] = zio.ZIO.succeed(probeId)
    /**
     * Fails with an AwsError naming the field "state" when the value is Absent and succeeds with
     * it otherwise; the getters below follow the same rule with their own field names.
     */
    def getState: zio.ZIO[Any, zio.aws.core.AwsError, ProbeState] =
      zio.aws.core.AwsError.unwrapOptionField("state", state)
    def getDestination: zio.ZIO[Any, zio.aws.core.AwsError, primitives.Destination] =
      zio.aws.core.AwsError.unwrapOptionField("destination", destination)
    def getDestinationPort: zio.ZIO[Any, zio.aws.core.AwsError, primitives.Port] =
      zio.aws.core.AwsError.unwrapOptionField("destinationPort", destinationPort)
    def getProtocol: zio.ZIO[Any, zio.aws.core.AwsError, Protocol] =
      zio.aws.core.AwsError.unwrapOptionField("protocol", protocol)
    def getPacketSize: zio.ZIO[Any, zio.aws.core.AwsError, primitives.PacketSize] =
      zio.aws.core.AwsError.unwrapOptionField("packetSize", packetSize)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.networkmonitor.model.UpdateProbeRequest
  ) extends UpdateProbeRequest.ReadOnly {
    /**
     * These are vals, so each SDK getter is read once, when the Wrapper is constructed.
     */
    override val monitorName: primitives.ResourceName =
      primitives.ResourceName(impl.monitorName())
    override val probeId: primitives.ProbeId = primitives.ProbeId(impl.probeId())
    override val state: Optional[ProbeState] =
      // optionalFromNullable maps a null from the SDK getter to Absent before the value is
      // wrapped.
      zio.aws.core.internal.optionalFromNullable(impl.state()).map(value => ProbeState.wrap(value))
    override val destination: Optional[primitives.Destination] =
      zio.aws.core.internal
        .optionalFromNullable(impl.destination())
        .map(value => primitives.Destination(value))
    override val destinationPort: Optional[primitives.Port] =
      zio.aws.core.internal
        .optionalFromNullable(impl.destinationPort())
        .map(value => primitives.Port(value))
    override val protocol: Optional[Protocol] =
      zio.aws.core.internal.optionalFromNullable(impl.protocol()).map(value => Protocol.wrap(value))
    override val packetSize: Optional[primitives.PacketSize] =
      zio.aws.core.internal
        .optionalFromNullable(impl.packetSize())
        .map(value => primitives.PacketSize(value))
  }

  /**
   * Entry point from an SDK object to the ReadOnly view.
   */
  def wrap(
    impl: software.amazon.awssdk.services.networkmonitor.model.UpdateProbeRequest
  ): UpdateProbeRequest.ReadOnly = new Wrapper(impl)
}
