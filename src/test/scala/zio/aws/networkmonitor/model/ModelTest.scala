/*
 * Checks each model class in both directions. buildAwsValue must set the SDK fields and wrap must
 * read them back. asEditable, whether called on the wrapped SDK value or on asReadOnly, must equal
 * the starting case class. Further tests cover the edges: an Absent field reads as Absent, its get
 * method fails with an AwsError naming it, and strings an SDK enum does not recognise wrap to
 * unknownToSdkVersion.
 */
package zio.aws.networkmonitor.model

import java.time.Instant
import org.junit.Assert._
import org.junit.Test
import scala.jdk.CollectionConverters._
import zio.{Runtime, Unsafe, ZIO}
import zio.aws.core.AwsError
import zio.prelude.data.Optional

class ModelTest {
  /**
   * Runs the effect on the default runtime with either, so an AwsError comes back as Left and can
   * be compared with assertEquals. Any other failure is thrown by getOrThrowFiberFailure.
   */
  private def run[A](effect: ZIO[Any, AwsError, A]): Either[AwsError, A] =
    Unsafe.unsafe { implicit unsafe =>
      Runtime.default.unsafe.run(effect.either).getOrThrowFiberFailure()
    }

  /**
   * A single team-to-net tag, reused so each test can compare the SDK map with Map("team" ->
   * "net").asJava.
   */
  private val tags = Optional.Present(Map(primitives.TagKey("team") -> primitives.TagValue("net")))

  @Test def probeInputToAndFromTheSdk(): Unit = {
    val input = ProbeInput(
      sourceArn = primitives.Arn("arn:source"),
      destination = primitives.Destination("192.0.2.1"),
      destinationPort = Optional.Present(primitives.Port(443)),
      protocol = Protocol.TCP,
      tags = tags
    )
    val sdk = input.buildAwsValue()
    assertEquals("arn:source", sdk.sourceArn())
    assertEquals("192.0.2.1", sdk.destination())
    assertEquals(Integer.valueOf(443), sdk.destinationPort())
    assertEquals(software.amazon.awssdk.services.networkmonitor.model.Protocol.TCP, sdk.protocol())
    // packetSize stayed at its default Absent, so optionallyWith never set it and the SDK getter
    // gives null.
    assertNull(sdk.packetSize())
    assertEquals(Map("team" -> "net").asJava, sdk.tags())
    // wrap reads the SDK object back, and getDestinationPort succeeds because that field is
    // Present.
    val read = ProbeInput.wrap(sdk)
    assertEquals(Right(primitives.Port(443)), run(read.getDestinationPort))
    assertEquals(input, read.asEditable)
    // asReadOnly is checked too, so both the case-class path and the SDK-wrapper path must rebuild
    // an equal value.
    assertEquals(input, input.asReadOnly.asEditable)
  }

  @Test def createMonitorRequestWithTwoProbes(): Unit = {
    val request = CreateMonitorRequest(
      monitorName = primitives.ResourceName("monitor"),
      probes = Optional.Present(
        List(
          CreateMonitorProbeInput(
            sourceArn = primitives.Arn("arn:one"),
            destination = primitives.Destination("192.0.2.1"),
            destinationPort = Optional.Present(primitives.Port(80)),
            protocol = Protocol.TCP,
            probeTags = tags
          ),
          CreateMonitorProbeInput(
            sourceArn = primitives.Arn("arn:two"),
            destination = primitives.Destination("192.0.2.2"),
            protocol = Protocol.ICMP,
            packetSize = Optional.Present(primitives.PacketSize(56)),
            probeTags = tags
          )
        )
      ),
      aggregationPeriod = Optional.Present(primitives.AggregationPeriod(30L)),
      clientToken = Optional.Present("token"),
      tags = tags
    )
    val sdk = request.buildAwsValue()
    assertEquals("monitor", sdk.monitorName())
    // The SDK list keeps the order of the Scala List, which the sourceArn order confirms.
    assertEquals(List("arn:one", "arn:two"), sdk.probes().asScala.map(_.sourceArn()).toList)
    assertEquals(Integer.valueOf(56), sdk.probes().get(1).packetSize())
    assertEquals(Map("team" -> "net").asJava, sdk.probes().get(0).probeTags())
    assertEquals(java.lang.Long.valueOf(30L), sdk.aggregationPeriod())
    val read = CreateMonitorRequest.wrap(sdk)
    // getProbes yields the wrapped probes in order; mapping them to protocol checks that TCP and
    // ICMP survive the round trip.
    assertEquals(Right(List(Protocol.TCP, Protocol.ICMP)), run(read.getProbes).map(_.map(_.protocol)))
    assertEquals(request, read.asEditable)
    assertEquals(request, request.asReadOnly.asEditable)
  }

  @Test def updateProbeRequestToAndFromTheSdk(): Unit = {
    val request = UpdateProbeRequest(
      monitorName = primitives.ResourceName("monitor"),
      probeId = primitives.ProbeId("probe-1"),
      state = Optional.Present(ProbeState.INACTIVE),
      destination = Optional.Present(primitives.Destination("192.0.2.3")),
      protocol = Optional.Present(Protocol.ICMP),
      packetSize = Optional.Present(primitives.PacketSize(100))
    )
    val sdk = request.buildAwsValue()
    assertEquals(software.amazon.awssdk.services.networkmonitor.model.ProbeState.INACTIVE, sdk.state())
    assertEquals(software.amazon.awssdk.services.networkmonitor.model.Protocol.ICMP, sdk.protocol())
    assertEquals("probe-1", sdk.probeId())
    val read = UpdateProbeRequest.wrap(sdk)
    assertEquals(Right(ProbeState.INACTIVE), run(read.getState))
    assertEquals(Right(Protocol.ICMP), run(read.getProtocol))
    assertEquals(request, read.asEditable)
    assertEquals(request, request.asReadOnly.asEditable)
  }

  @Test def updateProbeResponseFromTheSdk(): Unit = {
    val created  = Instant.parse("2026-01-01T00:00:00Z")
    val modified = Instant.parse("2026-02-01T00:00:00Z")
    val sdk = software.amazon.awssdk.services.networkmonitor.model.UpdateProbeResponse
      .builder()
      .probeId("probe-1")
      .probeArn("arn:probe")
      .sourceArn("arn:source")
      .destination("192.0.2.4")
      .destinationPort(8080)
      .protocol("TCP")
      .packetSize(64)
      .addressFamily("IPV6")
      .vpcId("vpc-1")
      .state("ACTIVE")
      .createdAt(created)
      .modifiedAt(modified)
      .tags(Map("team" -> "net").asJava)
      .build()
    val read = UpdateProbeResponse.wrap(sdk)
    assertEquals(Right(AddressFamily.IPV6), run(read.getAddressFamily))
    assertEquals(Right(primitives.VpcId("vpc-1")), run(read.getVpcId))
    val response = read.asEditable
    // Timestamps come back as Iso8601Timestamp subtypes over the same Instant.
    assertEquals(Optional.Present(primitives.Iso8601Timestamp(created)), response.createdAt)
    assertEquals(Optional.Present(primitives.Iso8601Timestamp(modified)), response.modifiedAt)
    assertEquals(Optional.Present(ProbeState.ACTIVE), response.state)
    // Comparing with the first SDK object checks that every field, timestamps and tags included,
    // survives wrap, asEditable and buildAwsValue unchanged.
    assertEquals(sdk, response.buildAwsValue())
  }

  @Test def absentFieldReadsAsAbsentAndItsGetterFailsNamingIt(): Unit = {
    val sdk = software.amazon.awssdk.services.networkmonitor.model.UpdateProbeResponse
      .builder()
      .sourceArn("arn:source")
      .destination("192.0.2.5")
      .protocol("ICMP")
      .build()
    val read = UpdateProbeResponse.wrap(sdk)
    assertEquals(Optional.Absent, read.destinationPort)
    assertEquals(Optional.Absent, read.createdAt)
    // The get method fails with an AwsError that carries only the field name, destinationPort
    // here.
    assertEquals(Left(AwsError("destinationPort")), run(read.getDestinationPort))
    assertEquals(Left(AwsError("vpcId")), run(read.getVpcId))
    // An Absent destinationPort stays unset on the way back to the SDK, so its getter gives null
    // again.
    assertNull(read.asEditable.buildAwsValue().destinationPort())
  }

  /**
   * UDP, PAUSED and IPV8 appear in none of the SDK enums here. The SDK getters return
   * UNKNOWN_TO_SDK_VERSION for them, and wrap maps that to unknownToSdkVersion instead of failing.
   */
  @Test def valuesUnknownToTheSdkWrapToUnknownToSdkVersion(): Unit = {
    val sdk = software.amazon.awssdk.services.networkmonitor.model.UpdateProbeResponse
      .builder()
      .sourceArn("arn:source")
      .destination("192.0.2.6")
      .protocol("UDP")
      .state("PAUSED")
      .addressFamily("IPV8")
      .build()
    val read = UpdateProbeResponse.wrap(sdk)
    assertEquals(Protocol.unknownToSdkVersion, read.protocol)
    assertEquals(Optional.Present(ProbeState.unknownToSdkVersion), read.state)
    assertEquals(Optional.Present(AddressFamily.unknownToSdkVersion), read.addressFamily)
  }
}
