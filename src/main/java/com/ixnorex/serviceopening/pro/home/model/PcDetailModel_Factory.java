/*
 * Builds a PcDetailModel by passing a HomeCase from its provider to the constructor, then running
 * the members injector on the new object before returning it.
 */
package com.ixnorex.serviceopening.pro.home.model;

import com.ixnorex.serviceopening.net.netcase.HomeCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * desc 企业详情数据
 */
public final class PcDetailModel_Factory implements Factory<PcDetailModel> {
	private final MembersInjector<PcDetailModel> pcDetailModelMembersInjector;
	private final Provider<HomeCase> pcDetailCaseProvider;

	public PcDetailModel_Factory(MembersInjector<PcDetailModel> pcDetailModelMembersInjector, Provider<HomeCase> pcDetailCaseProvider) {
		// The non-null checks run only when Java assertions are enabled; otherwise a null provider
		// fails inside get().
		assert pcDetailModelMembersInjector != null;
		this.pcDetailModelMembersInjector = pcDetailModelMembersInjector;
		assert pcDetailCaseProvider != null;
		this.pcDetailCaseProvider = pcDetailCaseProvider;
	}

	@Override
	public PcDetailModel get() {
		// The HomeCase is supplied through the constructor first; injectMembers then sets any
		// injected fields on that same instance and returns it.
		return MembersInjectors.injectMembers(pcDetailModelMembersInjector, new PcDetailModel(pcDetailCaseProvider.get()));
	}

	public static Factory<PcDetailModel> create(MembersInjector<PcDetailModel> pcDetailModelMembersInjector, Provider<HomeCase> pcDetailCaseProvider) {
		return new PcDetailModel_Factory(pcDetailModelMembersInjector, pcDetailCaseProvider);
	}
}
