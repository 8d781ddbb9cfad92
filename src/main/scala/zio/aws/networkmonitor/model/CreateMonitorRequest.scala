/*
 * Converts a monitor-creation request between a Scala case class with Optional fields and the AWS
 * SDK's Java builder-based request. buildAwsValue turns the case class into the SDK object,
 * setting only present fields and converting collections and newtypes to Java forms. wrap goes the
 * other way, giving a ReadOnly view whose Wrapper reads every field from the SDK object once, at
 * construction. asReadOnly chains the two, and ReadOnly.asEditable copies a view back into a case
 * class.
 */
package zio.aws.networkmonitor.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.ZIO
import zio.aws.core.AwsError

/**
 * Only monitorName is required; the other four fields default to Absent, so a request can be built
 * from a name alone.
 */
final case class CreateMonitorRequest(
  monitorName: zio.aws.networkmonitor.model.primitives.ResourceName,
  probes: Optional[Iterable[CreateMonitorProbeInput]] = Optional.Absent,
  aggregationPeriod: Optional[zio.aws.networkmonitor.model.primitives.AggregationPeriod] =
    Optional.Absent,
  clientToken: Optional[String] = Optional.Absent,
  tags: Optional[
    Map[zio.aws.networkmonitor.model.primitives.TagKey, zio.aws.networkmonitor.model.primitives.TagValue]
  ] = Optional.Absent
) {
  /**
   * Each optionallyWith pairs one Optional field with its builder setter, so absent fields leave
   * the builder untouched; probes are built item by item through their own buildAwsValue.
   */
  def buildAwsValue(): software.amazon.awssdk.services.networkmonitor.model.CreateMonitorRequest = {
    import CreateMonitorRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.networkmonitor.model.CreateMonitorRequest
      .builder()
      .monitorName(zio.aws.networkmonitor.model.primitives.ResourceName.unwrap(monitorName))
      .optionallyWith(probes.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.probes)
      .optionallyWith(
        aggregationPeriod.map(value =>
          zio.aws.networkmonitor.model.primitives.AggregationPeriod.unwrap(value): java.lang.Long
        )
      )(_.aggregationPeriod)
      .optionallyWith(clientToken.map(value => value))(_.clientToken)
      .optionallyWith(
        tags.map(value =>
          value
            .map({
              // Keys and values are unwrapped pair by pair before asJava, so a map with key "env"
              // and value "prod" becomes a Java map with that same single entry.
              case (key, value) =>
                (
                  zio.aws.networkmonitor.model.primitives.TagKey.unwrap(key),
                  zio.aws.networkmonitor.model.primitives.TagValue.unwrap(value)
                )
            })
            .asJava
        )
      )(_.tags)
      .build()
  }

  /**
   * Goes through the SDK object rather than copying fields, so the view holds exactly what
   * buildAwsValue produces.
   */
  def asReadOnly: CreateMonitorRequest.ReadOnly = CreateMonitorRequest.wrap(buildAwsValue())
}
object CreateMonitorRequest {
  /**
   * Lazy, so the helper is created on the first buildAwsValue call and then shared by all
   * instances.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.networkmonitor.model.CreateMonitorRequest
  ] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Probes are converted back item by item with asEditable, while the other fields are copied as
     * they are.
     */
    def asEditable: CreateMonitorRequest =
      CreateMonitorRequest(
        monitorName = monitorName,
        probes = probes.map(value => value.map(item => item.asEditable)),
        aggregationPeriod = aggregationPeriod.map(value => value),
        clientToken = clientToken.map(value => value),
        tags = tags.map(value => value)
      )
    def monitorName: zio.aws.networkmonitor.model.primitives.ResourceName
    def probes: Optional[List[CreateMonitorProbeInput.ReadOnly]]
    def aggregationPeriod: Optional[zio.aws.networkmonitor.model.primitives.AggregationPeriod]
    def clientToken: Optional[String]
    def tags: Optional[
      Map[zio.aws.networkmonitor.model.primitives.TagKey, zio.aws.networkmonitor.model.primitives.TagValue]
    ]
    /**
     * monitorName is required, so the error type is Nothing and the value is returned directly.
     */
    def getMonitorName: ZIO[Any, Nothing, zio.aws.networkmonitor.model.primitives.ResourceName] =
      ZIO.succeed(monitorName)
    /**
     * The field name is passed so that, when the Optional is absent, the resulting AwsError names
     * the missing field.
     */
    def getProbes: ZIO[Any, AwsError, List[CreateMonitorProbeInput.ReadOnly]] = AwsError.unwrapOptionField("probes", probes)
    def getAggregationPeriod: ZIO[Any, AwsError, zio.aws.networkmonitor.model.primitives.AggregationPeriod] =
      AwsError.unwrapOptionField("aggregationPeriod", aggregationPeriod)
    def getClientToken: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("clientToken", clientToken)
    def getTags: ZIO[
      Any,
      AwsError,
      Map[zio.aws.networkmonitor.model.primitives.TagKey, zio.aws.networkmonitor.model.primitives.TagValue]
    ] = AwsError.unwrapOptionField("tags", tags)
  }
  /**
   * Every field is a val, so all conversion from the SDK object happens once when wrap is called,
   * not on each access.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.networkmonitor.model.CreateMonitorRequest
  ) extends CreateMonitorRequest.ReadOnly {
    override val monitorName: zio.aws.networkmonitor.model.primitives.ResourceName =
      zio.aws.networkmonitor.model.primitives.ResourceName(impl.monitorName())
    /**
     * A null list from the SDK becomes Absent; otherwise each element is wrapped as a probe
     * ReadOnly and collected into an immutable List.
     */
    override val probes: Optional[List[CreateMonitorProbeInput.ReadOnly]] = zio.aws.core.internal
      .optionalFromNullable(impl.probes())
      .map(value => value.asScala.map(item => CreateMonitorProbeInput.wrap(item)).toList)
    override val aggregationPeriod
      : Optional[zio.aws.networkmonitor.model.primitives.AggregationPeriod] =
      // The SDK returns a java.lang.Long; the scala.Long ascription unboxes it before it is
      // wrapped in the newtype.
      zio.aws.core.internal
        .optionalFromNullable(impl.aggregationPeriod())
        .map(value => zio.aws.networkmonitor.model.primitives.AggregationPeriod(value: scala.Long))
    override val clientToken: Optional[String] =
      zio.aws.core.internal.optionalFromNullable(impl.clientToken()).map(value => value)
    override val tags: Optional[
      Map[zio.aws.networkmonitor.model.primitives.TagKey, zio.aws.networkmonitor.model.primitives.TagValue]
    ] = zio.aws.core.internal
      .optionalFromNullable(impl.tags())
      .map(value =>
        value.asScala.map {
          // Each Java entry is rewrapped in the key and value newtypes, and the result is
          // collected into an immutable Scala Map.
          case (key, value) =>
            (
              zio.aws.networkmonitor.model.primitives.TagKey(key),
              zio.aws.networkmonitor.model.primitives.TagValue(value)
            )
        }.toMap
      )
  }
  def wrap(
    impl: software.amazon.awssdk.services.networkmonitor.model.CreateMonitorRequest
  ): CreateMonitorRequest.ReadOnly = new Wrapper(impl)
}
