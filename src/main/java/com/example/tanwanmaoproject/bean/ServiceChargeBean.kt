package com.example.tanwanmaoproject.bean

/**
 * A row of the service-charge list; the rows carry no data yet.
 */
class ServiceChargeBean : java.io.Serializable
