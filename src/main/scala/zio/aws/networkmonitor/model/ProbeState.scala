/*
 * Mirrors the SDK's probe-state enum as a sealed Scala type, so model classes can hold a state
 * without holding the SDK enum. wrap matches the seven SDK constants it lists to case objects of
 * the same names. Each object's unwrap returns its SDK constant, which buildAwsValue passes back
 * to a builder.
 */
package zio.aws.networkmonitor.model

sealed abstract class ProbeState(val unwrap: software.amazon.awssdk.services.networkmonitor.model.ProbeState)
object ProbeState {
  /**
   * A string the SDK does not recognise reaches this match as UNKNOWN_TO_SDK_VERSION and maps to
   * unknownToSdkVersion. The test that reads the state PAUSED shows this.
   */
  def wrap(value: software.amazon.awssdk.services.networkmonitor.model.ProbeState): ProbeState =
    value match {
      case software.amazon.awssdk.services.networkmonitor.model.ProbeState.UNKNOWN_TO_SDK_VERSION =>
        unknownToSdkVersion
      case software.amazon.awssdk.services.networkmonitor.model.ProbeState.PENDING  => PENDING
      case software.amazon.awssdk.services.networkmonitor.model.ProbeState.ACTIVE   => ACTIVE
      case software.amazon.awssdk.services.networkmonitor.model.ProbeState.INACTIVE => INACTIVE
      case software.amazon.awssdk.services.networkmonitor.model.ProbeState.ERROR    => ERROR
      case software.amazon.awssdk.services.networkmonitor.model.ProbeState.DELETING => DELETING
      case software.amazon.awssdk.services.networkmonitor.model.ProbeState.DELETED  => DELETED
    }

  /**
   * A probe state that this SDK version does not know.
   */
  case object unknownToSdkVersion extends ProbeState(software.amazon.awssdk.services.networkmonitor.model.ProbeState.UNKNOWN_TO_SDK_VERSION)
  case object PENDING extends ProbeState(software.amazon.awssdk.services.networkmonitor.model.ProbeState.PENDING)
  case object ACTIVE extends ProbeState(software.amazon.awssdk.services.networkmonitor.model.ProbeState.ACTIVE)
  case object INACTIVE extends ProbeState(software.amazon.awssdk.services.networkmonitor.model.ProbeState.INACTIVE)
  case object ERROR extends ProbeState(software.amazon.awssdk.services.networkmonitor.model.ProbeState.ERROR)
  case object DELETING extends ProbeState(software.amazon.awssdk.services.networkmonitor.model.ProbeState.DELETING)
  case object DELETED extends ProbeState(software.amazon.awssdk.services.networkmonitor.model.ProbeState.DELETED)
}
