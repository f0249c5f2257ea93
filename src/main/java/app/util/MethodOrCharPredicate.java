package app.util;

import app.lang.CharacterUtils;
import cn.hutool.core.convert.impl.EnumConverter;

import java.lang.reflect.Method;
import java.util.function.Predicate;

/**
 * kind 0 检查方法，其它检查字符
 */
public final class MethodOrCharPredicate implements Predicate {

	public final int kind;

	public MethodOrCharPredicate(int kind) {
		this.kind = kind;
	}

	@Override
	public final boolean test(Object p) {
		// Any kind other than 0 treats the argument as a Character; an argument of the wrong type
		// throws ClassCastException.
		switch (this.kind) {
			case 0:
				return EnumConverter.d((Method)p);
				
			default:
				return CharacterUtils.matches((Character)p);
		}
	}
}
