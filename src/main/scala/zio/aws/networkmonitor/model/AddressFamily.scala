/*
 * Mirrors the SDK's address-family enum as a sealed Scala type. wrap maps each SDK constant it
 * matches to the case object of the same name, and each object's unwrap returns that constant. For
 * the three constants matched here, wrap(x).unwrap gives back x, so a model class can hold this
 * type and still hand the SDK its own value.
 */
package zio.aws.networkmonitor.model

sealed abstract class AddressFamily(val unwrap: software.amazon.awssdk.services.networkmonitor.model.AddressFamily)
object AddressFamily {
  def wrap(value: software.amazon.awssdk.services.networkmonitor.model.AddressFamily): AddressFamily =
    value match {
      case software.amazon.awssdk.services.networkmonitor.model.AddressFamily.UNKNOWN_TO_SDK_VERSION =>
        unknownToSdkVersion
      case software.amazon.awssdk.services.networkmonitor.model.AddressFamily.IPV4 => IPV4
      case software.amazon.awssdk.services.networkmonitor.model.AddressFamily.IPV6 => IPV6
    }

  /**
   * An address family that this SDK version does not know.
   */
  case object unknownToSdkVersion extends AddressFamily(software.amazon.awssdk.services.networkmonitor.model.AddressFamily.UNKNOWN_TO_SDK_VERSION)
  case object IPV4 extends AddressFamily(software.amazon.awssdk.services.networkmonitor.model.AddressFamily.IPV4)
  case object IPV6 extends AddressFamily(software.amazon.awssdk.services.networkmonitor.model.AddressFamily.IPV6)
}
