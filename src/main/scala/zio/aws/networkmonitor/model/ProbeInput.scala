/*
 * Models a probe's input as an immutable Scala case class and converts it to and from the AWS
 * SDK's Java ProbeInput. buildAwsValue unwraps each primitive into the SDK builder and sets
 * optional fields only when they are present. wrap goes the other way: it returns a ReadOnly view
 * whose Wrapper reads every SDK getter once, when it is constructed. ReadOnly.asEditable turns
 * that view back into the case class, and its get accessors expose fields as ZIO effects that fail
 * only for optional fields that are Absent.
 */
package zio.aws.networkmonitor.model

import zio.ZIO
import zio.aws.core.AwsError
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import scala.jdk.CollectionConverters._

/**
 * sourceArn, destination and protocol are required; the three Optional fields default to Absent,
 * so callers can omit them.
 */
final case class ProbeInput(
  sourceArn: primitives.Arn,
  destination: primitives.Destination,
  destinationPort: Optional[primitives.Port] = Optional.Absent,
  protocol: Protocol,
  packetSize: Optional[primitives.PacketSize] = Optional.Absent,
  tags: Optional[Map[primitives.TagKey, primitives.TagValue]] = Optional.Absent
) { self =>
  def buildAwsValue(): software.amazon.awssdk.services.networkmonitor.model.ProbeInput = {
    import ProbeInput.zioAwsBuilderHelper.BuilderOps
    // For an Absent field, optionallyWith leaves that setter uncalled. Ports and packet sizes are
    // ascribed to java.lang.Integer to match the boxed SDK setters, and tags become a Java map of
    // unwrapped keys and values.
    software.amazon.awssdk.services.networkmonitor.model.ProbeInput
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
      .optionallyWith(self.tags.map(value => value.map { case (key, v) =>
        (primitives.TagKey.unwrap(key), primitives.TagValue.unwrap(v))
      }.asJava))(_.tags)
      .build()
  }

  /**
   * Round-trips through the SDK builder and wrapper, so every call builds a new SDK object and
   * re-wraps each field.
   */
  def asReadOnly: ProbeInput.ReadOnly = ProbeInput.wrap(buildAwsValue())
}
object ProbeInput {
  /**
   * Supplies the optionallyWith extension that buildAwsValue imports.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.networkmonitor.model.ProbeInput
  ] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Copies each field back unchanged; the identity maps keep an Absent field Absent, so editing
     * and rebuilding adds no values.
     */
    def asEditable: ProbeInput = ProbeInput(
      sourceArn = sourceArn,
      destination = destination,
      destinationPort = destinationPort.map(value => value),
      protocol = protocol,
      packetSize = packetSize.map(value => value),
      tags = tags.map(value => value)
    )

    def sourceArn: primitives.Arn
    def destination: primitives.Destination
    def destinationPort: Optional[primitives.Port]
    def protocol: Protocol
    def packetSize: Optional[primitives.PacketSize]
    def tags: Optional[Map[primitives.TagKey, primitives.TagValue]]

    /**
     * Required fields are always set, so these getters use ZIO.succeed and their error type is
     * Nothing.
     */
    def getSourceArn: ZIO[Any, Nothing, primitives.Arn] =
      ZIO.succeed(sourceArn)

    def getDestination: ZIO[Any, Nothing, primitives.Destination] =
      ZIO.succeed(destination)

    /**
     * Unlike the required getters, this fails with an AwsError naming "destinationPort" when the
     * field is Absent.
     */
    def getDestinationPort: ZIO[Any, AwsError, primitives.Port] =
      AwsError.unwrapOptionField("destinationPort", destinationPort)

    def getProtocol: ZIO[Any, Nothing, Protocol] =
      ZIO.succeed(protocol)

    def getPacketSize: ZIO[Any, AwsError, primitives.PacketSize] =
      AwsError.unwrapOptionField("packetSize", packetSize)

    def getTags: ZIO[Any, AwsError, Map[primitives.TagKey, primitives.TagValue]] =
      AwsError.unwrapOptionField("tags", tags)
  }

  /**
   * Every field is a val computed in the constructor, so each SDK getter runs once and later reads
   * never touch impl again.
   */
  final private class Wrapper(impl: software.amazon.awssdk.services.networkmonitor.model.ProbeInput)
      extends ReadOnly {
    override val sourceArn: primitives.Arn = primitives.Arn(impl.sourceArn())
    override val destination: primitives.Destination =
      primitives.Destination(impl.destination())
    override val destinationPort: Optional[primitives.Port] =
      // The SDK getter returns null for an unset boxed Integer, which optionalFromNullable turns
      // into Absent.
      optionalFromNullable(impl.destinationPort()).map(value => primitives.Port(value))
    override val protocol: Protocol = Protocol.wrap(impl.protocol())
    override val packetSize: Optional[primitives.PacketSize] =
      optionalFromNullable(impl.packetSize()).map(value => primitives.PacketSize(value))
    override val tags: Optional[Map[primitives.TagKey, primitives.TagValue]] =
      // Converts the Java map into a new immutable Scala map with wrapped keys and values.
      optionalFromNullable(impl.tags())
        .map(value =>
          value.asScala.map { case (key, v) =>
            (primitives.TagKey(key), primitives.TagValue(v))
          }.toMap
        )
  }

  /**
   * Wraps impl as given, without validating it or building a new SDK object.
   */
  def wrap(impl: software.amazon.awssdk.services.networkmonitor.model.ProbeInput): ReadOnly =
    new Wrapper(impl)
}
