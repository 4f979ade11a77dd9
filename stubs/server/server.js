// Stand-in for the app's course backend (not the real service): run as `node stubs/server/server.js [port]`.
// Port: argv[2], else $PORT, else 8090; 127.0.0.1 only; Node built-ins only; seeded from data.json, state in memory.
// API answers: {success, code, message, data, timestamp}; code 0 = ok, 702 = missing or unknown bearer token.
'use strict';
const http = require('node:http'), fs = require('node:fs'), path = require('node:path'), crypto = require('node:crypto');

const PORT = parseInt(process.argv[2] || process.env.PORT || '8090', 10);
if (!(PORT > 0 && PORT < 65536)) { console.error('usage: node stubs/server/server.js [port 1-65535]'); process.exit(2); }
const BASE = `http://127.0.0.1:${PORT}`, MEDIA = path.join(__dirname, 'media');
const D = JSON.parse(fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8').replaceAll('{base}', BASE));

// ---- seed data ----
const lessonById = new Map(D.lessons.map(l => [l.id, l])), dayById = new Map(D.days.map(d => [d.id, d]));
const noteById = new Map(D.notes.map(n => [n.id, n])), qById = new Map();
for (const q of D.questions) { q.lesson_day_id = noteById.get(q.question_node_id).lesson_day_id; qById.set(q.id, q); }
const daysOf = lid => D.days.filter(d => d.less_id === lid).sort((a, b) => a.day_number - b.day_number);
const allDays = () => D.lessons.flatMap(l => daysOf(l.id));
const qsOfDay = did => D.questions.filter(q => q.lesson_day_id === did);
const lessonOfQ = q => dayById.get(q.lesson_day_id).less_id;
const qsOfLesson = lid => D.questions.filter(q => lessonOfQ(q) === lid);
const isTeach = q => q.category === 1 && q.type !== 4; // teaching step, the app submits {type 0, value [""]}
const rightValues = q => (q.options ? q.options.content.filter(c => c.is_answer).map(c => c.value) : null);

// ---- state ----
const users = [];          // {id, user_login_id, name, phone, sex, avatar, birthday, bonus{lessonId: points}, created}
const tokens = new Map();  // token -> user id
const codes = new Map();   // phone -> {code, exp, tries}
const answers = new Map(); // user id -> Map(question id -> answer record)
const records = [];        // finished lessons with their teacher evaluation
const messages = [], feedback = [];
const uploads = new Map(); // COS key -> {type, body}
let seq = 1000;
const nextId = () => ++seq;

const fmt = (t = Date.now()) => new Date(t - new Date(t).getTimezoneOffset() * 60e3).toISOString().slice(0, 19).replace('T', ' '); // local time
const int = (v, def) => { const n = Number.parseInt(v, 10); return Number.isFinite(n) ? n : def; };
const shuffle = a => { a = a.slice(); for (let i = a.length - 1; i > 0; i--) { const j = crypto.randomInt(i + 1); [a[i], a[j]] = [a[j], a[i]]; } return a; };
class ApiError extends Error { constructor(code, message) { super(message); this.code = code; } }
const fail = (code, message) => { throw new ApiError(code, message); };

const addMessage = (u, m, t = Date.now()) => messages.push({ id: nextId(), user_id: u.id, teacher_id: m.teacher_id ?? null, title: m.title,
  message: m.message, is_read: 0, dt_created: fmt(t), teacher_avatar: m.teacher_avatar ?? null, type: m.type });

function createUser(phone, o = {}, fresh = true) {
  const id = users.length + 1;
  const u = { id, user_login_id: 'LT' + (10000 + id), name: o.name || '学员' + phone.slice(-4), phone, sex: o.sex || 0,
    avatar: o.avatar || '', birthday: o.birthday || '', bonus: o.points || {}, created: Date.now() };
  users.push(u); answers.set(id, new Map());
  for (const m of D.messages) if (fresh || m.type !== 1) addMessage(u, m, u.created - m.hours_ago * 3600e3);
  if (fresh) { // every new user starts with one finished lesson, evaluated by the teacher with one answer rejected
    const s = D.seed_completed, t = u.created - s.days_ago * 86400e3;
    for (const [qid, value] of Object.entries(s.answers)) { const q = qById.get(+qid); saveAnswer(u, q, isTeach(q) ? 0 : q.type, value, true, 1, 0, t); }
    records.push({ id: nextId(), user_id: id, less_id: s.less_id, evaluate_status: s.evaluate_status, teacher_point: s.teacher_point,
      evaluate_content: s.evaluate_content, reject_content: s.reject_content, rejected: new Set(s.rejected), best: new Set(s.best), dt_updated: fmt(t) });
  }
  return u;
}

function saveAnswer(u, q, type, value, add, times, wrong, t = Date.now()) {
  const m = answers.get(u.id), old = m.get(q.id), rv = rightValues(q);
  const right = isTeach(q) || !rv || (new Set(value).size === rv.length && rv.every(v => value.includes(v)));
  const point = old ? old.point : add && right ? q.point * times : 0; // points only on a question's first answer
  m.set(q.id, { id: old ? old.id : nextId(), question_id: q.id, answer: { type, value }, is_add_point: point > 0 ? 1 : 0, point, answer_times: times, wrong_times: wrong, dt: fmt(t) });
  return { point, earned: old ? 0 : point };
}

// ---- derived values ----
const ans = u => answers.get(u.id);
const lessonPoint = (u, lid) => (u.bonus[lid] || 0) + [...ans(u).values()].filter(a => lessonOfQ(qById.get(a.question_id)) === lid).reduce((s, a) => s + a.point, 0);
const totalPoint = u => D.lessons.reduce((s, l) => s + lessonPoint(u, l.id), 0);
const dayDone = (u, did) => qsOfDay(did).every(q => ans(u).has(q.id));
const dayStarted = (u, did) => qsOfDay(did).some(q => ans(u).has(q.id));
const doneDays = u => D.days.filter(d => dayDone(u, d.id)).length;
const lessonDone = (u, lid) => daysOf(lid).every(d => dayDone(u, d.id));
const recordOf = (u, lid) => records.find(r => r.user_id === u.id && r.less_id === lid);
const unread = u => messages.filter(m => m.user_id === u.id && !m.is_read).length;
const chart = u => allDays().map(d => qsOfDay(d.id).reduce((s, q) => s + (ans(u).get(q.id)?.point || 0), 0));
const unlocked = l => l.is_unlock === 1; // open only where data.json says so; finishing a lesson opens nothing
function checkOpen(u, d) {
  if (!unlocked(lessonById.get(d.less_id))) fail(1003, '课程未解锁');
  const ds = daysOf(d.less_id), i = ds.indexOf(d);
  if (i > 0 && !dayDone(u, ds[i - 1].id) && !dayDone(u, d.id)) fail(1003, '请先完成前一天的学习');
}
const rank = score => users.map(u => ({ u, p: score(u) })).sort((a, b) => b.p - a.p || a.u.id - b.u.id)
  .map((x, i) => ({ user_id: x.u.id, place: i + 1, avatar: x.u.avatar || null, name: x.u.name, point: x.p, is_best: i === 0 }));
const userModel = x => { const { bonus, created, ...u } = x; return { ...u, point: totalPoint(x) }; }; // UserModel fields
const lessonOr = id => lessonById.get(id) || fail(1004, '课程不存在');

function dayDetail(u, d, rand) {
  const m = ans(u), r = recordOf(u, d.less_id), nl = D.notes.filter(n => n.lesson_day_id === d.id);
  const question = q => ({ ...q, content: q.content || [], tips_content: q.tips_content || [],
    options: q.options ? { ...q.options, content: rand ? shuffle(q.options.content) : q.options.content } : null,
    answer: rightValues(q), is_answer: m.has(q.id) ? 2 : 1 });
  return {
    lesson_day_info: d, // the seed day has exactly the LessonDayInfoModel fields
    note_list: nl.map((n, i) => {
      const qs = D.questions.filter(q => q.question_node_id === n.id), done = qs.filter(q => m.has(q.id));
      return { lesson_day_id: d.id, question_node_id: n.id, question_node_is_end: i === nl.length - 1 ? 2 : 1,
        question_node_is_learn_end: done.length === qs.length ? 2 : 1, question_node_title: n.title, question_node_icon: D.node_icon,
        learn_process_list: [], question_list: qs.map(question),
        answer_list: done.map(q => { const a = m.get(q.id); return { question_id: q.id, answer: a.answer, is_add_point: a.is_add_point, point: a.point, is_best: r?.best.has(q.id) ? 1 : 0 }; }) };
    }),
  };
}

function page(list, qs) {
  const per = Math.min(999, Math.max(1, int(qs.get('per_page'), 10))), cur = Math.max(1, int(qs.get('page'), 1));
  return { total: list.length, page_size: per, current_page: cur, last_page: Math.max(1, Math.ceil(list.length / per)), items: list.slice((cur - 1) * per, cur * per) };
}

// ---- API routes: paths relative to the base URL, an optional /api/ prefix is accepted ----
const R = [];
const route = (method, pattern, fn, open = false) => R.push({ method, re: new RegExp('^' + pattern.replace('{id}', '(\\d+)') + '$'), fn, open });
const issue = u => { const t = crypto.randomBytes(20).toString('hex'); tokens.set(t, u.id); return t; };

route('POST', 'auth/login_send_code', ({ body }) => {
  const phone = String(body.account ?? '').trim();
  if (!/^\+?\d{5,15}$/.test(phone)) fail(1002, '请输入正确的手机号');
  const code = String(crypto.randomInt(1e6)).padStart(6, '0');
  codes.set(phone, { code, exp: Date.now() + 5 * 60e3, tries: 0 });
  console.log(`SMS code for ${phone}: ${code}`);
  return { msg: code };
}, true);

route('POST', 'auth/login', ({ body }) => {
  const phone = String(body.account ?? '').trim(), code = String(body.code ?? '').trim(), c = codes.get(phone);
  if (!phone) fail(1002, '请输入手机号');
  if (!code) fail(1001, '请输入验证码');
  if (!c || c.exp < Date.now()) fail(1001, '验证码已失效，请重新获取');
  if (c.code !== code) { if (++c.tries >= 5) codes.delete(phone); fail(1001, '验证码错误'); }
  codes.delete(phone);
  const u = users.find(x => x.phone === phone) || createUser(phone);
  return { user: { access_token: issue(u), user_info: userModel(u) } };
}, true);

route('GET', 'auth/info', ({ u }) => ({ ...userModel(u), user_info: userModel(u) }));
route('GET', 'auth/logout', ({ token }) => { tokens.delete(token); return {}; });
route('POST', 'auth/refresh', ({ u, token }) => { tokens.delete(token); return { access_token: issue(u), token_type: 'Bearer' }; });

route('POST', 'business/feedback', ({ u, body }) => {
  const type = int(body.type, 1), content = String(body.content ?? '');
  if (![1, 2, 3].includes(type)) fail(1002, '反馈类型无效');
  if (!content.trim()) fail(1002, '反馈内容不能为空');
  if (content.length > 200) fail(1002, '反馈内容不能超过200字');
  const f = { id: nextId(), user_id: u.id, type, content, dt_created: fmt() };
  feedback.push(f); console.log(`Feedback #${f.id} from user ${u.id} (type ${type}): ${content}`);
  return { id: f.id };
});

route('POST', 'user/avatar', ({ u, body }) => {
  const avatar = String(body.avatar ?? '').trim();
  if (!/^https?:\/\/\S+$/.test(avatar)) fail(1002, '头像地址无效');
  u.avatar = avatar;
  return { avatar };
});

route('GET', 'user/point', ({ u }) => ({ item: { point: totalPoint(u), rank: rank(totalPoint) } }));
route('GET', 'user/point_lesson/{id}', ({ u, id }) => { const l = lessonOr(id); return { item: { point: lessonPoint(u, l.id), rank: rank(x => lessonPoint(x, l.id)) } }; });
route('GET', 'user/message_unread_num', ({ u }) => ({ count: unread(u) }));

route('GET', 'user/analysis', ({ u }) => {
  const ex = [...ans(u).values()].filter(a => !isTeach(qById.get(a.question_id)));
  return { item: { lesson_num: D.days.length, end_lesson_num: doneDays(u), excellent_rate: ex.length ? Math.round((100 * ex.filter(a => a.point > 0).length) / ex.length) : 0,
    chart: chart(u), chart_url: `${BASE}/chart/${u.id}.html` } };
});

route('GET', 'user/message', ({ u, qs }) => { // a page's messages count as read once delivered
  const p = page(messages.filter(m => m.user_id === u.id).sort((a, b) => b.dt_created.localeCompare(a.dt_created) || b.id - a.id), qs), shown = p.items;
  p.items = shown.map(m => ({ ...m }));
  for (const m of shown) m.is_read = 1;
  return p;
});

route('GET', 'user/mine', ({ u }) => {
  const rs = records.filter(r => r.user_id === u.id);
  return { item: { class_id: D.class.class_id, class_title: D.class.class_title, lesson_num: D.days.length, end_lesson_num: doneDays(u),
    evaluate_num: rs.length, end_evaluate_num: rs.filter(r => r.evaluate_status === 1 && !r.reject_content).length, unread_message_num: unread(u) } };
});

route('GET', 'learn/lesson', () => ({ items: D.lessons.map(l => ({ ...l, is_unlock: unlocked(l) ? 1 : 0 })) }));

route('GET', 'learn/lesson_day_list/{id}', ({ u, id }) => {
  const l = lessonOr(id), r = recordOf(u, l.id), ds = daysOf(l.id);
  if (!unlocked(l)) fail(1003, '课程未解锁');
  return { items: { id: l.id, title: l.title, alias: l.alias, lesson_category_id: l.lesson_category_id,
    learning: { status: lessonDone(u, l.id) ? 2 : ds.some(d => dayStarted(u, d.id)) ? 1 : 0, evaluate_status: r ? r.evaluate_status : 0,
      evaluate_content: r ? r.evaluate_content : '', reject_content: r ? r.reject_content : null },
    day_list: ds.map(d => ({ id: d.id, cover: d.cover, less_id: d.less_id, day_number: d.day_number, is_learn: dayStarted(u, d.id) ? 2 : 1, is_learn_end: dayDone(u, d.id) ? 2 : 1 })) } };
});

for (const [p, rand] of [['learn/lesson_day/{id}', false], ['learn/lesson_day_rand/{id}', true]]) {
  route('GET', p, ({ u, id }) => { const d = dayById.get(id) || fail(1004, '课节不存在'); checkOpen(u, d); return dayDetail(u, d, rand); });
}

route('POST', 'learn/lesson_answer', ({ u, body }) => {
  const q = qById.get(int(body.question_id)) || fail(1004, '题目不存在'), lid = lessonOfQ(q), l = lessonById.get(lid);
  checkOpen(u, dayById.get(q.lesson_day_id));
  const type = int(body.answer?.type, -1), value = body.answer?.value;
  if (!Array.isArray(value) || value.some(v => typeof v !== 'string')) fail(1002, '答案格式错误');
  if (type !== q.type && !(isTeach(q) && type === 0)) fail(1002, '答案类型与题目不符');
  if (!isTeach(q) && !value.some(v => v.trim())) fail(1002, '答案不能为空');
  const wasDone = lessonDone(u, lid);
  const { point, earned } = saveAnswer(u, q, type, value, int(body.is_add_point, 0) === 1, Math.max(1, int(body.answer_times, 1)), int(body.wrong_times, 0));
  if (!wasDone && lessonDone(u, lid) && !recordOf(u, lid)) {
    records.push({ id: nextId(), user_id: u.id, less_id: lid, evaluate_status: 0, teacher_point: 0, evaluate_content: '', reject_content: null, rejected: new Set(), best: new Set(), dt_updated: fmt() });
    addMessage(u, { type: 2, title: `已完成：${l.alias || '课程' + l.title}`, message: '全部题目已提交，请等待老师点评。' });
  }
  return { question_id: q.id, point, add_point: earned, lesson_point: lessonPoint(u, lid), total_point: totalPoint(u) };
});

route('GET', 'user/lesson_completed', ({ u }) => ({ items: records.filter(r => r.user_id === u.id).sort((a, b) => b.dt_updated.localeCompare(a.dt_updated)).map(r => {
  const l = lessonById.get(r.less_id);
  return { id: r.id, lesson_id: r.less_id, lesson_title: l.title, lesson_alias: l.alias, lesson_point: lessonPoint(u, r.less_id), teacher_point: r.teacher_point,
    evaluate_status: r.evaluate_status, evaluate_content: r.evaluate_content, reject_content: r.reject_content, dt_updated: r.dt_updated };
}) }));

const recordById = (u, id) => records.find(r => r.id === id && r.user_id === u.id) || fail(1004, '学习记录不存在');
route('GET', 'user/lesson_completed/{id}', ({ u, id }) => {
  const r = recordById(u, id);
  return { item: { id: r.id, user_id: u.id, less_id: r.less_id, status: r.reject_content ? 1 : 2, point: lessonPoint(u, r.less_id),
    point_for_best: Math.max(0, ...users.map(x => lessonPoint(x, r.less_id))), evaluate_status: r.evaluate_status, evaluate_content: r.evaluate_content,
    answer_point: qsOfLesson(r.less_id).reduce((s, q) => s + (ans(u).get(q.id)?.point || 0), 0), reject_content: r.reject_content } };
});

route('GET', 'user/lesson_completed_question', ({ u, qs }) => { // the lesson's recorded and filmed answers
  const r = recordById(u, int(qs.get('user_rate_of_learing_id'), -1)), m = ans(u);
  return page(qsOfLesson(r.less_id).filter(q => !isTeach(q) && (q.type === 2 || q.type === 3) && m.has(q.id)).map(q => ({
    id: m.get(q.id).id, question_id: q.id, question_node_id: q.question_node_id, lesson_day_id: q.lesson_day_id, title: q.title,
    is_best: r.best.has(q.id) ? 1 : 0, content: q.content || [], user_answer: m.get(q.id).answer })), qs);
});

route('POST', 'user/lesson_answer', ({ u, body }) => { // replaces an answer in a rejected lesson
  const q = qById.get(int(body.question_id)) || fail(1004, '题目不存在'), r = recordOf(u, lessonOfQ(q)), value = body.answer?.value;
  if (!r?.reject_content) fail(1005, '该题目所在的课程没有被退回');
  if (int(body.answer?.type, -1) !== q.type || (q.type !== 2 && q.type !== 3)) fail(1002, '答案类型与题目不符');
  if (!Array.isArray(value) || !value.length || value.some(v => typeof v !== 'string' || !v.trim())) fail(1002, '答案不能为空');
  const a = ans(u).get(q.id) || fail(1004, '题目尚未作答');
  Object.assign(a, { answer: { type: q.type, value }, wrong_times: int(body.wrong_times, 0), dt: fmt() });
  r.rejected.delete(q.id); r.dt_updated = fmt();
  return { question_id: q.id, rejected_left: r.rejected.size };
});

route('POST', 'user/lesson_resend/{id}', ({ u, id }) => {
  const l = lessonOr(id), r = recordOf(u, l.id) || fail(1004, '没有该课程的学习记录');
  if (!r.reject_content) fail(1005, '该课程没有被退回，无需重新提交');
  if (r.rejected.size) fail(1005, `还有${r.rejected.size}道被退回的题目未重新作答`);
  r.reject_content = null; r.dt_updated = fmt();
  addMessage(u, { type: 2, title: `已重新提交：${l.alias || '课程' + l.title}`, message: '答案已重新提交，老师会尽快复核。' });
  return { id: r.id };
});

// ---- HTTP ----
const MIME = { png: 'image/png', jpg: 'image/jpeg', jpeg: 'image/jpeg', gif: 'image/gif', mp3: 'audio/mpeg', wav: 'audio/wav', m4a: 'audio/mp4',
  mp4: 'video/mp4', html: 'text/html; charset=utf-8' };
const mime = f => MIME[path.extname(f).slice(1).toLowerCase()] || 'application/octet-stream';
const envelope = (code, message, data = {}) => ({ success: code === 0, code, message, data, timestamp: Math.floor(Date.now() / 1000) });
const json = (res, status, obj) => { res.writeHead(status, { 'Content-Type': 'application/json; charset=utf-8' }); res.end(JSON.stringify(obj)); };
const notFound = res => json(res, 404, envelope(404, '资源不存在'));

function sendBuf(req, res, buf, type) { // honours a single byte range, as media players ask for
  const h = { 'Content-Type': type, 'Accept-Ranges': 'bytes' }, m = /^bytes=(\d*)-(\d*)$/.exec(req.headers.range || '');
  let s = 0, e = buf.length - 1, status = 200;
  if (m && (m[1] || m[2])) {
    s = m[1] ? +m[1] : Math.max(0, buf.length - +m[2]);
    if (m[1] && m[2]) e = Math.min(+m[2], e);
    if (s > e) { res.writeHead(416, { 'Content-Range': `bytes */${buf.length}` }); return res.end(); }
    status = 206; h['Content-Range'] = `bytes ${s}-${e}/${buf.length}`;
  }
  h['Content-Length'] = e - s + 1;
  res.writeHead(status, h); res.end(req.method === 'HEAD' ? undefined : buf.subarray(s, e + 1));
}

const readBody = (req, limit) => new Promise((ok, no) => { // null when over the limit
  const bufs = []; let n = 0;
  req.on('data', c => { n += c.length; if (n <= limit) bufs.push(c); });
  req.on('end', () => ok(n > limit ? null : Buffer.concat(bufs)));
  req.on('error', no);
});

const html = (title, body) => Buffer.from(`<!doctype html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width,initial-scale=1"><title>${title}</title></head><body style="font-family:sans-serif;padding:12px;line-height:1.6"><h2>${title}</h2>${body}</body></html>`);
const PAGES = Object.fromEntries(Object.entries(D.agreements).map(([k, [title, body]]) => [k, html(title, body)]));
const chartPage = (u, v = chart(u)) => html('学习分析', `<p>${u.name.replace(/[<&]/g, '')}：每个课节获得的星星</p><table>${allDays().map((d, i) => `<tr><td>课程${d.less_id} Day${d.day_number}</td><td style="color:#2a7fff">${'★'.repeat(v[i])}</td><td>${v[i]}</td></tr>`).join('')}</table>`);

async function cos(req, res, raw) { // object storage for the app's COS uploads: PUT stores the raw body, GET serves it
  const key = raw.split('/').filter(s => s && s !== '.' && s !== '..').join('/');
  if (!key) return json(res, 400, envelope(400, '缺少对象键'));
  if (req.method === 'PUT' || req.method === 'POST') {
    const body = await readBody(req, 200 * 2 ** 20);
    if (!body) return json(res, 413, envelope(413, '文件太大'));
    const t = mime(key), ht = req.headers['content-type'];
    uploads.set(key, { type: t === 'application/octet-stream' && ht ? ht : t, body });
    return json(res, 200, { url: `${BASE}/cos/${key.split('/').map(encodeURIComponent).join('/')}`, key, size: body.length });
  }
  if (req.method === 'GET' || req.method === 'HEAD') { const f = uploads.get(key); return f ? sendBuf(req, res, f.body, f.type) : notFound(res); }
  json(res, 405, envelope(405, '不支持的请求方法'));
}

async function handle(req, res) {
  const url = new URL(req.url, BASE);
  let p, m;
  try { p = decodeURIComponent(url.pathname); } catch { return json(res, 400, envelope(400, '请求路径无效')); }
  if ((m = /^\/cos\/(.+)$/.exec(p))) return cos(req, res, m[1]);
  if (req.method === 'GET' || req.method === 'HEAD') {
    if ((m = /^\/media\/([\w.-]+)$/.exec(p))) {
      const f = path.join(MEDIA, m[1]);
      return fs.statSync(f, { throwIfNoEntry: false })?.isFile() ? sendBuf(req, res, fs.readFileSync(f), mime(f)) : notFound(res);
    }
    if ((m = /^\/agreement\/(user|privacy)\.html$/.exec(p))) return sendBuf(req, res, PAGES[m[1]], MIME.html);
    if ((m = /^\/chart\/(\d+)\.html$/.exec(p))) { const u = users.find(x => x.id === +m[1]); return u ? sendBuf(req, res, chartPage(u), MIME.html) : notFound(res); }
  }
  const rp = p.replace(/^\/(api\/)?/, ''), r = R.find(x => x.re.test(rp));
  if (!r) return json(res, 404, envelope(404, `接口不存在：${p}`));
  if (r.method !== req.method) return json(res, 405, envelope(405, `请使用 ${r.method} 请求`));
  const token = (/^Bearer\s+(\S+)\s*$/i.exec(req.headers.authorization || '') || [])[1];
  const u = token && users.find(x => x.id === tokens.get(token));
  if (!r.open && !u) return json(res, 200, envelope(702, '登录已失效，请重新登录'));
  let body = {};
  if (req.method === 'POST') {
    const raw = await readBody(req, 2 ** 20);
    if (!raw) return json(res, 200, envelope(413, '请求体太大'));
    const text = raw.toString('utf8').trim();
    try { body = text ? JSON.parse(text) : {}; } catch { return json(res, 200, envelope(400, '请求体不是有效的 JSON')); }
    if (!body || typeof body !== 'object' || Array.isArray(body)) return json(res, 200, envelope(400, '请求体必须是 JSON 对象'));
  }
  try {
    json(res, 200, envelope(0, 'success', r.fn({ u, token, body, qs: url.searchParams, id: int(r.re.exec(rp)[1], 0) })));
  } catch (e) {
    if (!(e instanceof ApiError)) throw e;
    json(res, 200, envelope(e.code, e.message));
  }
}

for (const c of D.classmates) createUser(c.phone, c, false);

const server = http.createServer((req, res) => {
  res.on('finish', () => console.log(`${fmt()} ${req.method} ${req.url} HTTP/${req.httpVersion} -> ${res.statusCode}`));
  handle(req, res).catch(e => { console.error(e); if (!res.headersSent) json(res, 500, envelope(500, '服务器内部错误')); else res.end(); });
});
server.on('error', e => { console.error(`cannot listen on 127.0.0.1:${PORT}: ${e.message}`); process.exit(1); });
server.listen(PORT, '127.0.0.1', () => console.log(`Course backend stand-in on ${BASE}/ (media /media/<file>, agreements /agreement/{user,privacy}.html, uploads PUT /cos/<key>)`));
