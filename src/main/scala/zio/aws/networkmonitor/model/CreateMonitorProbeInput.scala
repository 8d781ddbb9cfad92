/*
 * Holds one probe of a create-monitor request as an immutable Scala value and converts it to and
 * from the SDK's model class. buildAwsValue goes outward: it unwraps each subtype and skips Absent
 * optionals so those SDK fields stay unset. wrap goes inward through Wrapper, which reads the SDK
 * getters into a ReadOnly view, and asEditable copies that view back into the case class.
 */
package zio.aws.networkmonitor.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import scala.jdk.CollectionConverters._

final case class CreateMonitorProbeInput(
  sourceArn: primitives.Arn,
  destination: primitives.Destination,
  destinationPort: Optional[primitives.Port] = Optional.Absent,
  protocol: Protocol,
  packetSize: Optional[primitives.PacketSize] = Optional.Absent,
  probeTags: Optional[Map[primitives.TagKey, primitives.TagValue]] = Optional.Absent
) { self =>
  /**
   * Port and PacketSize are ascribed to java.lang.Integer because the SDK setters take boxed
   * values, and asJava turns probeTags into a Java map. An Absent optional never reaches its
   * setter, so a probe built without packetSize gives null from the SDK's packetSize().
   */
  def buildAwsValue(): software.amazon.awssdk.services.networkmonitor.model.CreateMonitorProbeInput = {
    import CreateMonitorProbeInput.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.networkmonitor.model.CreateMonitorProbeInput
      .builder()
      .sourceArn(primitives.Arn.unwrap(self.sourceArn))
      .destination(primitives.Destination.unwrap(self.destination))
      .optionallyWith(
        self.destinationPort.map(value => primitives.Port.unwrap(value): java.lang.Integer)
      )(_.destinationPort)
      .protocol(self.protocol.unwrap)
      .optionallyWith(
        self.packetSize.map(value => primitives.PacketSize.unwrap(value): java.lang.Integer)
      )(_.packetSize)
      .optionallyWith(self.probeTags.map(value => value.map { case (key, v) =>
        (primitives.TagKey.unwrap(key), primitives.TagValue.unwrap(v))
      }.asJava))(_.probeTags)
      .build()
  }
}
object CreateMonitorProbeInput {
  /**
   * Lazy and shared by every buildAwsValue call; its BuilderOps, imported there, adds
   * optionallyWith to the SDK builder.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.networkmonitor.model.CreateMonitorProbeInput
  ] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Copies the getters into a new case class; the identity maps leave each Optional as it is.
     */
    def asEditable: CreateMonitorProbeInput = CreateMonitorProbeInput(
      sourceArn = sourceArn,
      destination = destination,
      destinationPort = destinationPort.map(value => value),
      protocol = protocol,
      packetSize = packetSize.map(value => value),
      probeTags = probeTags.map(value => value)
    )

    def sourceArn: primitives.Arn
    def destination: primitives.Destination
    def destinationPort: Optional[primitives.Port]
    def protocol: Protocol
    def packetSize: Optional[primitives.PacketSize]
    def probeTags: Optional[Map[primitives.TagKey, primitives.TagValue]]
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.networkmonitor.model.CreateMonitorProbeInput
  ) extends ReadOnly {
    override val sourceArn: primitives.Arn = primitives.Arn(impl.sourceArn())
    override val destination: primitives.Destination =
      primitives.Destination(impl.destination())
    override val destinationPort: Optional[primitives.Port] =
      // A null from the SDK getter becomes Absent; a set Integer is wrapped again as a Port.
      optionalFromNullable(impl.destinationPort()).map(value => primitives.Port(value))
    override val protocol: Protocol = Protocol.wrap(impl.protocol())
    override val packetSize: Optional[primitives.PacketSize] =
      optionalFromNullable(impl.packetSize()).map(value => primitives.PacketSize(value))
    /**
     * asScala wraps the Java map, and toMap copies its pairs into an immutable Scala map with
     * subtyped keys and values.
     */
    override val probeTags: Optional[Map[primitives.TagKey, primitives.TagValue]] =
      optionalFromNullable(impl.probeTags())
        .map(value =>
          value.asScala.map { case (key, v) =>
            (primitives.TagKey(key), primitives.TagValue(v))
          }.toMap
        )
  }

  def wrap(
    impl: software.amazon.awssdk.services.networkmonitor.model.CreateMonitorProbeInput
  ): ReadOnly = new Wrapper(impl)
}
