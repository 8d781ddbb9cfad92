/*
 * Builds a monitor request with one TCP and one ICMP probe and prints the SDK object that
 * buildAwsValue makes. It then wraps an SDK probe response and reads it through its ZIO getters on
 * the default runtime.
 */
package zio.aws.networkmonitor.example

import zio.{Runtime, Unsafe}
import zio.aws.networkmonitor.model._
import zio.prelude.data.Optional

/**
 * The library's one short example: a monitor request to send, and a probe response to read.
 */
object Example {
  def main(args: Array[String]): Unit = {
    val request = CreateMonitorRequest(
      monitorName = primitives.ResourceName("example-monitor"),
      probes = Optional.Present(
        List(
          CreateMonitorProbeInput(
            sourceArn = primitives.Arn("arn:aws:ec2:us-east-1:111122223333:subnet/subnet-1"),
            destination = primitives.Destination("192.0.2.10"),
            destinationPort = Optional.Present(primitives.Port(443)),
            protocol = Protocol.TCP
          ),
          CreateMonitorProbeInput(
            sourceArn = primitives.Arn("arn:aws:ec2:us-east-1:111122223333:subnet/subnet-2"),
            destination = primitives.Destination("192.0.2.20"),
            protocol = Protocol.ICMP,
            packetSize = Optional.Present(primitives.PacketSize(56))
          )
        )
      ),
      aggregationPeriod = Optional.Present(primitives.AggregationPeriod(60L))
    )
    // Fields left Absent, such as the first probe's packetSize, are unset in the printed SDK
    // object.
    println(request.buildAwsValue())

    // The SDK builder takes protocol, state and address family as their string values.
    val sdkResponse = software.amazon.awssdk.services.networkmonitor.model.UpdateProbeResponse
      .builder()
      .probeId("probe-1")
      .sourceArn("arn:aws:ec2:us-east-1:111122223333:subnet/subnet-1")
      .destination("192.0.2.10")
      .protocol("TCP")
      .state("ACTIVE")
      .addressFamily("IPV4")
      .build()
    val response = UpdateProbeResponse.wrap(sdkResponse)
    Unsafe.unsafe { implicit unsafe =>
      // Each get step succeeds only because its field was set on the builder. The
      // for-comprehension runs the steps in order and stops at the first AwsError. destination is
      // read as a plain value, without an effect.
      val read = Runtime.default.unsafe.run(for {
        probeId <- response.getProbeId
        state   <- response.getState
        family  <- response.getAddressFamily
      } yield s"probeId=$probeId state=$state addressFamily=$family destination=${response.destination}")
      println(read.getOrThrowFiberFailure())
      // vpcId was never set, so getVpcId fails. flip turns that AwsError, which names vpcId, into
      // the success value that is printed.
      println(s"getVpcId fails with ${Runtime.default.unsafe.run(response.getVpcId.flip).getOrThrowFiberFailure()}")
    }
  }
}
