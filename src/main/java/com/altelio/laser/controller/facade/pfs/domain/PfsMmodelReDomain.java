package com.altelio.laser.controller.facade.pfs.domain;

/**
 *
 * 服务回复的 pfs_mmodel 记录
 *
 */
public class PfsMmodelReDomain extends PfsMmodelDomain {
}
