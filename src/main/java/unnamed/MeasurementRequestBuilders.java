/*
 * Gathers constructors for the Android Privacy Sandbox measurement request builders, covering
 * deletion requests, web source registration and web trigger parameters. Each method returns a new
 * builder that the caller fills in and builds.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

import java.util.List;

public abstract class MeasurementRequestBuilders {
  public static void prepare() {
  }

  public static DeletionRequest.Builder createDeletionRequestBuilder() {
    return new DeletionRequest.Builder();
  }

  public static WebSourceParams.Builder createWebSourceParamsBuilder(Uri uri) {
    return new WebSourceParams.Builder(uri);
  }

  /**
   * The list holds the web source parameters and the Uri is the top origin on which the source was
   * registered.
   */
  public static WebSourceRegistrationRequest.Builder createWebSourceRegistrationRequestBuilder(List list, Uri uri) {
    return new WebSourceRegistrationRequest.Builder(list, uri);
  }

  public static WebTriggerParams.Builder createWebTriggerParamsBuilder(Uri uri) {
    return new WebTriggerParams.Builder(uri);
  }

  public static void cleanup() {
  }
}
