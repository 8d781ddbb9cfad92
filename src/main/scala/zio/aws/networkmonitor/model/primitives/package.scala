/*
 * Declares zio-prelude subtypes over String, Int, Long and Instant, so each model field has its
 * own type. apply wraps a raw value, as in Port(443), and unwrap returns it for an SDK setter.
 * Because they are subtypes, these values still pass wherever their base type is expected.
 */
package zio.aws.networkmonitor.model

import zio.prelude.Subtype

package object primitives {
  object AggregationPeriod extends Subtype[Long]
  type AggregationPeriod = AggregationPeriod.Type
  object Arn extends Subtype[String]
  type Arn = Arn.Type
  object Destination extends Subtype[String]
  type Destination = Destination.Type
  object Iso8601Timestamp extends Subtype[java.time.Instant]
  type Iso8601Timestamp = Iso8601Timestamp.Type
  object PacketSize extends Subtype[Int]
  type PacketSize = PacketSize.Type
  object Port extends Subtype[Int]
  type Port = Port.Type
  object ProbeId extends Subtype[String]
  type ProbeId = ProbeId.Type
  object ResourceName extends Subtype[String]
  type ResourceName = ResourceName.Type
  object TagKey extends Subtype[String]
  type TagKey = TagKey.Type
  object TagValue extends Subtype[String]
  type TagValue = TagValue.Type
  object VpcId extends Subtype[String]
  type VpcId = VpcId.Type
}
