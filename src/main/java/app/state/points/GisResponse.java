package app.state.points;

/** Reply of the GIS consumer-points call (GisService.getConsumerPoints); nothing reads its fields. */
public class GisResponse {
}
