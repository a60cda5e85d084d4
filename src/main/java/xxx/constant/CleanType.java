/*
 * Integer codes 1 to 7, one for each kind of cleaning task.
 */
package xxx.constant;

public interface CleanType {
    int POWER = 1;
    int COOLDOWN = 2;
    int VIRUS_UPDATE = 3;
    int ACCELERATE = 4;
    int SAFE_SCAN = 5;
    int WECHAT = 6;
    int QUICK_CLEAN = 7;
}
