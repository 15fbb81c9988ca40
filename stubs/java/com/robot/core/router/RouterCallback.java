/*
 * Stand-in for the maker's URI router (com.robot.core): the callback of an asynchronous answer.
 */
package com.robot.core.router;

public interface RouterCallback {
    void callback(RobotActionResult result);
}
