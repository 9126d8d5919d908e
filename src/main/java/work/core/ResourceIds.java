/*
 * Keeps the integer resource ids of four boolean configuration flags.
 */
package work.core;

/**
 * Resource ids of the boolean configuration flags.
 */

public abstract class ResourceIds {

  /**
   * The fields are not final, so these ids can be reassigned at run time.
   */
  public static int workmanager_test_configuration = 2131034119;

  public static int enable_system_alarm_service_default = 2131034114;

  public static int enable_system_job_service_default = 2131034116;

  public static int enable_system_foreground_service_default = 2131034115;

}
