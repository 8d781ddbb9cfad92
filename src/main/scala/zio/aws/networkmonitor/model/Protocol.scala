/*
 * Mirrors the SDK's protocol enum as a sealed Scala type. Each case object keeps its SDK constant
 * in unwrap for the way back to a builder.
 */
package zio.aws.networkmonitor.model

sealed abstract class Protocol(val unwrap: software.amazon.awssdk.services.networkmonitor.model.Protocol)
object Protocol {
  /**
   * Maps TCP and ICMP by name; any string the SDK does not recognise comes in as
   * UNKNOWN_TO_SDK_VERSION.
   */
  def wrap(value: software.amazon.awssdk.services.networkmonitor.model.Protocol): Protocol =
    value match {
      case software.amazon.awssdk.services.networkmonitor.model.Protocol.UNKNOWN_TO_SDK_VERSION =>
        unknownToSdkVersion
      case software.amazon.awssdk.services.networkmonitor.model.Protocol.TCP  => TCP
      case software.amazon.awssdk.services.networkmonitor.model.Protocol.ICMP => ICMP
    }

  /**
   * A protocol that this SDK version does not know.
   */
  case object unknownToSdkVersion extends Protocol(software.amazon.awssdk.services.networkmonitor.model.Protocol.UNKNOWN_TO_SDK_VERSION)
  case object TCP extends Protocol(software.amazon.awssdk.services.networkmonitor.model.Protocol.TCP)
  case object ICMP extends Protocol(software.amazon.awssdk.services.networkmonitor.model.Protocol.ICMP)
}
