// Stand-in for the YoYo ad SDK's base class of the app's long-running services: a plain Service.
package com.yoyo.ad.service;

import android.app.Service;

public abstract class ForegroundService extends Service {
}
